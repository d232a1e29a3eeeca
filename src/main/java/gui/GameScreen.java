/*
 * Runs a side-scrolling runner game on a Swing panel, where a background thread started by
 * startGame calls frame and then repaint about every 17 ms, while key presses start, restart, jump
 * and fire. Each active frame advances score, the animation counter, player, bullet, scenery and
 * two obstacles, then checks collisions and raises the speed by score thresholds. Hitting an
 * obstacle stops play and adds name-entry components; saving the name writes the score through the
 * score store and shows its all-time high score. Both frame and paint are synchronized on the
 * panel, so drawing never interleaves with a frame's updates.
 */
package gui;

import gameobjects.Bullet;
import gameobjects.Hindernis;
import gameobjects.MainCharacter;
import gameobjects.ScoreBase;
import gameobjects.Sounds;
import gameobjects.Umgebung;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GameScreen extends JPanel implements Runnable, KeyListener {

	private static final long serialVersionUID = 1L;
	boolean gameActive = false;
	public boolean dinoLife = true;
	private Thread thread;
	int scoreValue = 0;
	private int runFrame = 0;
	private int highScore = 0;
	/**
	 * Milliseconds slept between frames; 1000 / 17 gives roughly 59 frames per second.
	 */
	private int sixtyFps = 17;
	/**
	 * The player's y value when standing; a jump can only start when charactery equals this
	 * exactly.
	 */
	private int groundlevel = 200;
	int landx = 0;
	private int gamespeed = 4;

	Color myBackground = new Color(247, 247, 247);
	String playerName = "Your Name";

	// images
	BufferedImage character = null;
	BufferedImage ground1 = null;
	BufferedImage ground2 = null;
	BufferedImage ground3 = null;
	BufferedImage cloud = null;
	BufferedImage cactus1 = null;
	BufferedImage cactus2 = null;
	BufferedImage cactus3 = null;
	BufferedImage cactus4 = null;

	// Components
	JLabel score = new JLabel("Your Score: " + scoreValue);
	JLabel yourName = new JLabel(playerName);
	JLabel highscoreLabel = new JLabel("| Highscore: " + highScore + " | ");
	JLabel AllTimeHighScore = new JLabel("0");
	JLabel beschreibung = new JLabel("Jump: Space; shoot: ->");
	JTextField name = new JTextField(playerName);
	JLabel namebeschreibung = new JLabel("Enter your name, click SAVE NAME and close window!");
	JButton submitName = new JButton("Save Name");

	// Game Objects
	MainCharacter player;
	Umgebung umgebung;
	Hindernis hindernis;
	Hindernis hindernis2;
	Bullet bullet;
	ScoreBase sB;
	Sounds sounds = new Sounds();

	public GameScreen() {
		super();
		thread = new Thread(this);
		this.player = new MainCharacter();
		this.umgebung = new Umgebung();
		this.hindernis = new Hindernis();
		this.hindernis2 = new Hindernis();
		// Places the second obstacle 300 to 399 pixels to the right of the first, so the two never
		// start on top of each other.
		hindernis2.hindernisx = 300 + (int) (Math.random() * 100) + hindernis.hindernisx;
		this.sB = new ScoreBase();
		submitName.addActionListener(e -> submitNamePressed());

		add(score);
		add(highscoreLabel);
		add(beschreibung);
	}

	private void submitNamePressed() {
		playerName = name.getText();
		yourName.setText(playerName);
		writeScore();
	}

	private void writeScore() {

		// Copies the current name and score into the score store before writing, then reads the
		// all-time high score back from the same store.
		sB.playerName = this.playerName;
		sB.score = this.scoreValue;
		sB.writeScoreIntoFile();

		sB.getAllTimeHighScore();
		AllTimeHighScore.setText("" + sB.highScore);
	}

	public synchronized void paint(Graphics g) {
		super.paint(g);

		g.setColor(myBackground);
		g.fillRect(0, 100, this.getWidth(), this.getHeight());
		umgebung.paint(g);
		hindernis.paint(g);
		hindernis2.paint(g);
		player.paint(g);

		// no bullet may exist yet
		try {
			// The bullet is null before the first shot and after a hit; the empty catch swallows
			// the resulting exception.
			this.bullet.paint(g);
		} catch (Exception e) {

		}
	}

	public void hindernisgenerator() {
		// An obstacle fully past the left edge is replaced by a new one placed 300 to 399 pixels
		// behind the other obstacle; if the other sits at x 500, the new one starts between 800
		// and 899.
		if (hindernis.hindernisx < 0 - hindernis.picHindernis.getWidth()) {
			hindernis = null;
			System.gc();
			hindernis = new Hindernis();
			hindernis.hindernisx = 300 + (int) (Math.random() * 100) + hindernis2.hindernisx;
		}
		if (hindernis2.hindernisx < 0 - hindernis2.picHindernis.getWidth()) {
			hindernis2 = null;
			System.gc();
			hindernis2 = new Hindernis();
			hindernis2.hindernisx = 300 + (int) (Math.random() * 100) + hindernis.hindernisx;
		}

	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_SPACE) {
			// After a death, space waits one second (blocking the event thread) and resets; the
			// same press then also jumps and reactivates the game.
			if (dinoLife == false && gameActive == false) {
				try {
					// wait a second before reset
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				this.reset();
			}
			;

			if (player.charactery == groundlevel) {
				// Upward speed for the jump; it is only given on the ground, so there is no jump
				// while airborne.
				player.speedy = 10f;
			}
			;
			gameActive = true;
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			if (gameActive == true) {
				// A new bullet replaces any existing one, so at most one is in flight; it starts
				// at the player's current height.
				bullet = new Bullet((int) (player.charactery));
				sounds.playSound(sounds.rocketfireS);
			}
			;

		}

	}

	public void keyReleased(KeyEvent e) {
	}

	public void startGame() {
		this.thread.start();
	}

	public void run() {
		while (true) {
			frame();

			repaint(); // calls paint

			try {
				Thread.sleep(this.sixtyFps);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}

	// one frame of the game
	synchronized void frame() {
		this.score.setText("Your Score: " + this.scoreValue);
		if (gameActive == true) {
			scoreValue = scoreValue + 1;
			runFrame = runFrame + 1;
			// Keeps runFrame cycling 0 to 9; the player uses it as its running-animation index.
			if (runFrame == 10) {
				runFrame = 0;

			}
			;
			this.player.runninglist = runFrame;
			this.checkLife();
			this.player.update();
			// If the first check in checkHit clears the bullet, the second check throws and is
			// caught here, so one bullet scores at most once.
			try {
				this.bullet.update();
				this.checkHit();
			} catch (Exception e) {

			}
			this.umgebung.animation();
			this.hindernis.animation();
			this.hindernis2.animation();
			this.hindernisgenerator();
			this.increaseGameSpeed();
		}
		;
	}

	public void checkLife() {
		if (this.player.rectanglechar.intersects(this.hindernis.rectangleHin)
				|| this.player.rectanglechar.intersects(this.hindernis2.rectangleHin)) {
			// These flags are what keyPressed checks to decide that the next space press should
			// reset.
			dinoLife = false;
			gameActive = false;
			this.player.charAlive = false;
			System.out.println("Your dead");
			sounds.playSound(sounds.GameOverS);
			this.score.setText("Your Score: " + this.scoreValue);
			if (scoreValue > highScore) {
				highScore = scoreValue;
				this.highscoreLabel.setText("Highscore: " + this.highScore);
			}
			add(namebeschreibung);
			add(name);
			add(submitName);
			add(yourName);
			add(AllTimeHighScore);
			// Lays out the components just added so they appear on the panel.
			revalidate();

		}
	}

	public void checkHit() {
		if (this.bullet.rectangleBul.intersects(this.hindernis.rectangleHin) && this.hindernis.isShootable) {
			// Only obstacles flagged isShootable can be hit; a hit moves it to y 500, awards 200
			// points and discards the bullet.
			this.hindernis.hindernisy = 500;
			this.bullet = null;
			System.gc();
			this.scoreValue = this.scoreValue + 200;
			sounds.playSound(sounds.birdS);
		}

		if (this.bullet.rectangleBul.intersects(this.hindernis2.rectangleHin) && this.hindernis2.isShootable) {
			this.hindernis2.hindernisy = 500;
			this.bullet = null;
			System.gc();
			this.scoreValue = this.scoreValue + 200;
			sounds.playSound(sounds.birdS);
		}
	}

	public void increaseGameSpeed() {
		int oldspeed = gamespeed;
	// Below 2000 the speed stays unchanged; 2000 gives 5, 3000 gives 6, 4000 gives 7 and 5000 or
	// more gives 8, so a score of 3500 yields 6.
	if (this.scoreValue >= 5000){ 
		gamespeed = 8;
		this.umgebung.landspeed = gamespeed;
		this.hindernis.landspeed = gamespeed;
	}else if(this.scoreValue >= 4000){ 
		gamespeed = 7;
		this.umgebung.landspeed = gamespeed;
		this.hindernis.landspeed = gamespeed;
	}else if(this.scoreValue >= 3000){ 
		gamespeed = 6;
		this.umgebung.landspeed = gamespeed;
		this.hindernis.landspeed = gamespeed;
	}else if(this.scoreValue >= 2000){ 
		gamespeed = 5;
		this.umgebung.landspeed = gamespeed;
		this.hindernis.landspeed = gamespeed;
	}			
		// Pushes the chosen speed to all three scrolling objects every frame, including the second
		// obstacle, which the branches above skip.
		this.hindernis.landspeed = gamespeed;
		this.hindernis2.landspeed = gamespeed;
		this.umgebung.landspeed = gamespeed;	
		// Compared with the speed at entry, so the level-up sound plays once per threshold
		// crossed.
		if (gamespeed != oldspeed) {
			sounds.playSound(sounds.levelUpS);
		}
	}

	/**
	 * Starts a new run with zero score, a fresh player state and new obstacles; highScore and the
	 * labels are left as they are.
	 */
	public void reset(){
	scoreValue = 0;  
	runFrame = 0;       
	player.reset();
	this.hindernis = null;	
	this.hindernis2 = null;
	this.hindernis = new Hindernis(); 
	this.hindernis2 = new Hindernis();
	hindernis2.hindernisx = 300 + (int) (Math.random() * 100) + hindernis.hindernisx;

	// The obstacles receive this speed only on the next increaseGameSpeed call.
	gamespeed = 4;
	}

}

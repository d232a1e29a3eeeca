package gameobjects;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class MainCharacter {
	public static int groundlevel=200; //TODO Set runterlaufen, checken ob man aufm Boden ist
	public BufferedImage picchar=null;
	public float characterx=100;
	public float charactery=groundlevel;
	public Rectangle rectanglechar;
	
	public static String pfadNormal = "/images/main-character1.png";
	public static String pfadMove = "/images/main-character2.png";
	public static String pfadJump = "/images/main-character3.png";
	public static String pfadDead = "/images/main-character4.png";
	
	public boolean charAlive=true;
	public boolean charJumping=false;
	public boolean charRunning=false;	
	public float speedy=0; //General Vertiacl Character Speed
	public static float gravity=0.5f; //gravity-related Speedloss
	public int score=0;
	public int runninglist=0; // Zähler, der die Laufanimation steuert
	
	public MainCharacter() {
		setImagePfad(pfadNormal); 
		rectanglechar= new Rectangle();
		rectanglechar.setBounds((int)characterx,(int)charactery,picchar.getWidth(),picchar.getHeight()); //setBounds des Objekts aus der Klasse Rectangle
	}
	
	public void paint(Graphics g) {
		g.drawImage(picchar,(int)characterx,(int)charactery, null);
		}
	public void setImagePfad(String pfad) {
		try {
			picchar=ImageIO.read(getClass().getResource(pfad));
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	public void update() {
		jump();
		run();
		// Order matters: setStatus reads the y that jump() just changed, and animation reads the
		// flags that run() and setStatus() set.
		setStatus();
		animation();
		// The bounds use the current image, so their size follows the pose picked in animation().
		rectanglechar.setBounds((int)characterx,(int)charactery,picchar.getWidth(),picchar.getHeight()); //setBounds des Objekts aus der Klasse Rectangle
	}
	
	public void jump() {
		//TODO Was passiert wenn spacebar doppelt / mehrfach gedrückt wird?
		charactery-=speedy;
		speedy-=gravity; // negative Speed needs to be raised from GroundLevelSpeed
	
		// Landing clamps y to exactly groundlevel, which is what lets setStatus compare with ==.
		if(charactery>=groundlevel) {
			speedy=0;
			charactery=groundlevel;
		}
	}
	
	public void run() {
		if(runninglist<=4) {
			charRunning=false;
		}
		// At exactly 5 neither branch runs, so charRunning keeps its previous value.
		if(runninglist>5) {
			charRunning=true;
		}
	}
	
	public void animation() {
		// Running is checked before jumping, so the run image wins when both flags are true.
		if(charRunning==true && charAlive==true) {
			setImagePfad(pfadMove);
		}
		else if(charJumping==true && charAlive==true) {
			setImagePfad(pfadJump);
		}
		else if (charRunning==false && charAlive==true) {
			setImagePfad(pfadNormal);
		}
		else if (charAlive==false) {
			setImagePfad(pfadDead);
		}
	}
	
	public void setStatus() {		
		if(charactery < groundlevel) {
			charJumping=true;
		}
		if(charactery == groundlevel) {
			charJumping=false;
		}
	}
	
	/**
	 * characterx is not reset; only the vertical state, flags and counters return to their start
	 * values.
	 */
	public void reset() {
		setImagePfad(pfadNormal);
		charactery=groundlevel;
		charAlive=true;
		charJumping=false;
		charRunning=false;
		speedy=0;
		score=0;
		runninglist=0;
		rectanglechar.setBounds((int)characterx,(int)charactery,picchar.getWidth(),picchar.getHeight()); //setBounds des Objekts aus der Klasse Rectangle
	}
	
	@Override
	public String toString() {
		String description =("" + charactery + " " + characterx);
		return description;
							}
}

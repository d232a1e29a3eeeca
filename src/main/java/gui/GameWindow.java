/*
 * Opens a 600 by 400 window holding one GameScreen and routes the window's key events to it; main
 * shows the window before starting the game loop thread.
 */
package gui;

import java.awt.Graphics;

import javax.swing.JFrame;

public class GameWindow extends JFrame {

	private GameScreen gameScreen = null;

	public GameWindow() {

		super("TrexGame");
		this.setSize(600, 400);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		gameScreen = new GameScreen();
		add(gameScreen);
		this.addKeyListener(gameScreen);
	}

	public static void main(String[] args) {

		GameWindow gw = new GameWindow();
		gw.setVisible(true);
		gw.startGame();

	}

	public void paint(Graphics g) {
		super.paint(g);
	}

	public void startGame() {
		this.gameScreen.startGame();
	}
}

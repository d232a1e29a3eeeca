/*
 * Models a projectile that starts at x 100 and a given height, moves right on each update, and
 * keeps a Rectangle matching its image for overlap tests.
 */
package gameobjects;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Bullet {
	/**
	 * Subtracted from x, so this negative value moves the bullet right: 100, 110, 120.
	 */
	int bulletSpeed=-10;
	public BufferedImage picBul=null;
	public static String pfadBul="/images/bullet.png";
	public int bulletx=100;
	public int bullety=100;
	public Rectangle rectangleBul;
	
	public Bullet(int y) {
		// Must precede setBounds, which reads the image size.
		setImagePfad(pfadBul);
		this.bullety=y;
		rectangleBul = new Rectangle();
		rectangleBul.setBounds(bulletx,bullety,picBul.getWidth(),picBul.getHeight());
	}
	
	public void paint(Graphics g) {
		g.drawImage(picBul,bulletx,bullety,null);
	}
	
	public void update() {
		animation();
	}
	
	public void animation() {
		bulletx-=bulletSpeed;
		rectangleBul.setBounds(bulletx,bullety,picBul.getWidth(),picBul.getHeight());
	}

	public void setImagePfad(String pfad) {
		try {
			picBul=ImageIO.read(getClass().getResource(pfad));
		}catch(IOException e){
			e.printStackTrace();
		}
	}

}

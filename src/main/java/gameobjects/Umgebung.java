/*
 * Draws and scrolls the backdrop: a strip of three alternating land tiles repeated fifteen times,
 * each with a cloud above it, shifted left by landspeed per animation call.
 */
package gameobjects;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * here I am designing the Backgroundelements
 */
public class Umgebung {
	public static String pfadland1 = "/images/land1.png";
	public static String pfadland2 = "/images/land2.png";
	public static String pfadland3 = "/images/land3.png";
	public static String pfadcloud = "/images/cloud.png";
	
	BufferedImage ground1 = null;
	BufferedImage ground2 = null;
	BufferedImage ground3 = null;
	BufferedImage cloud = null;

	int groundx = 0;
	int groundlevel = 227;
	public int landspeed = 4;
	
	/**
	 * The offset is 25 to 84 after the int cast, so with groundlevel 227 each cloud sits between y
	 * 143 and 202, picked once per instance.
	 */
	int cloud1y=groundlevel - ((int) ((Math.random()*60 )+ 25));
	int cloud2y=groundlevel - ((int) ((Math.random()*60 )+ 25));
	int cloud3y=groundlevel - ((int) ((Math.random()*60 )+ 25));
	// Random variable for floating/moving wolken (doppelt Zufall) Zunächst rand
	// von 60, anschließend +25 (60+25)

	public Umgebung() {
		setImagePfad1(pfadland1);
		setImagePfad2(pfadland2);
		setImagePfad3(pfadland3);
		setImagePfad4(pfadcloud);
	}

	public void paint(Graphics g) {
		for (int w = 0; w < 15; w++) {
			// Tile w of each triple starts at 3*w widths plus the scroll offset; ground2 and
			// ground3 follow one and two widths on, so tiles meet only when all three images share
			// ground1's width.
			g.drawImage(ground1, 0 + 3 * w * ground1.getWidth() + groundx, groundlevel, null);
			g.drawImage(cloud, 0 + 3 * w * ground1.getWidth() + groundx, cloud1y, null);

			g.drawImage(ground2, ground1.getWidth() + 3 * w * ground2.getWidth() + groundx, groundlevel, null);
			g.drawImage(cloud, ground1.getWidth() + 3 * w * ground1.getWidth() + groundx, cloud2y, null);

			g.drawImage(ground3, 2 * ground1.getWidth() + 3 * w * ground3.getWidth() + groundx, groundlevel, null);
			g.drawImage(cloud, 2 * ground1.getWidth() + 3 * w * ground1.getWidth() + groundx, cloud3y, null);
			
			//for each terrain a cloud
			}
	}

	public void animation() {
		// With a 100-pixel tile and speed 4, groundx reaches -1504, resets to 0 and becomes -4: a
		// jump of 1500, fifteen widths and a whole number of triples, so the pattern stays
		// aligned.
		if (groundx < -15 * ground1.getWidth()) {
			groundx = 0;
		}
		groundx -= landspeed; //each move shifts the ground left by the land speed

	}

	public void setImagePfad1(String pfad) {
		try {
			ground1 = ImageIO.read(getClass().getResource(pfad));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setImagePfad2(String pfad) {
		try {
			ground2 = ImageIO.read(getClass().getResource(pfad));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setImagePfad3(String pfad) {
		try {
			ground3 = ImageIO.read(getClass().getResource(pfad));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setImagePfad4(String pfad) {
		try {
			cloud = ImageIO.read(getClass().getResource(pfad));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

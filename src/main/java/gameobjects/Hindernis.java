package gameobjects;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Hindernis {
	public Rectangle rectangleHin;
	public static String pfadtower="/images/cactus1.png";
	public static String pfadbaum="/images/cactus2.png";
	public static String pfadvogel="/images/vogel.png";
	public static String pfadgewitter="/images/gewitter.png";
	public BufferedImage picHindernis=null;
	public int hindernisx=400;
	public int groundlevel=243;
	public int hindernisy=200;
	public int landspeed=4;
	public boolean isShootable=false;
	
	
	public Hindernis() {		
		// Math.random() returns a value in [0, 1), so the cumulative thresholds below split it
		// into 10%, 40%, 20% and 30%.
		double zufall=Math.random();
		if(zufall<0.1) { //10% Wahrscheinlichkeit
			setImagePfad(pfadtower);//Tower als Hindernis
			// The bottom edge sits on groundlevel, e.g. an image 50 pixels high gets y = 243 - 50
			// = 193.
			this.hindernisy=this.groundlevel  - this.picHindernis.getHeight(); //Höhe des Bildes abziehen, damit es am Boden klebt
		}
		else if(zufall<0.5){ //40% Wahrscheinlichkeit
			setImagePfad(pfadbaum); //Baum als Hindernis
			this.hindernisy=this.groundlevel  - this.picHindernis.getHeight(); //Höhe des Bildes abziehen, damit es am Boden klebt
		}
		else if(zufall<0.7){ //20% Wahrscheinlichkeit
			setImagePfad(pfadvogel); //1. Vogel (niedrig) 
			this.hindernisy=this.groundlevel  - this.picHindernis.getHeight() - 20; //Höhe des Bildes abziehen, damit es über dem Boden schwebt
			// Only the low bird can be shot; every other kind keeps isShootable false.
			isShootable=true;
		}
		else if(zufall<1.0){ //30% Wahrscheinlichkeit
			setImagePfad(pfadgewitter); //Gewitter als 1. Vogel (von oben)
			this.hindernisy=this.groundlevel  - this.picHindernis.getHeight() - 45; //Höhe des Bildes abziehen, damit es über dem Boden schwebt
		}
		
				
		rectangleHin = new Rectangle();
		rectangleHin.setBounds(hindernisx,hindernisy,picHindernis.getWidth(),picHindernis.getHeight()); //setBounds des Objekts aus der Klasse Rectangle
	
	}
	
	public void animation() {
		// Moves 4 pixels left per call; the rectangle is updated right after so it matches the
		// drawn position.
		hindernisx-=landspeed;
		rectangleHin.setBounds(hindernisx,hindernisy,picHindernis.getWidth(),picHindernis.getHeight()); //setBounds des Objekts aus der Klasse Rectangle
	}

	public void paint(Graphics g) {
		g.drawImage(picHindernis,hindernisx,hindernisy,null); //Bild wird dort, wo es grade ist, gezeichnet
	}

	public void setImagePfad(String pfad) {
		try {
			picHindernis=ImageIO.read(getClass().getResource(pfad));
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
}

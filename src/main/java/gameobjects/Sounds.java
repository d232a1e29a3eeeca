/*
 * Plays short sound effects loaded from classpath resources; each playSound call opens its own
 * Clip and starts it without waiting, so sounds can overlap.
 */
package gameobjects;

import java.io.File;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class Sounds {
	public File GameOver = new File("data2\\images\\GameOver.wav");
	public File bird = new File("data2\\images\\bird.wav");
	public File heli = new File("data2\\images\\heli.wav");
	public File levelUp = new File("data2\\images\\levelUp.wav");
	public File rocketfire = new File("data2\\images\\rocketfire.wav");
	
	public String GameOverS  = "/images/GameOver.wav";
	public String birdS = "/images/bird.wav";
	public String heliS = "/images/heli.wav";
	public String levelUpS = "/images/levelUp.wav";
	public String rocketfireS = "/images/RocketFire.wav";

	public void playSound(String sound) {
		try {
			Clip clip = AudioSystem.getClip();
			// Registered before start so the clip closes itself once playback stops, freeing the
			// audio line.
			clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });
						
			// Takes a resource path such as the String fields hold.
			clip.open(AudioSystem.getAudioInputStream(getClass().getResource(sound))); 
			clip.start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Drives a GameScreen frame by frame, calling frame() and keyPressed directly with no timer, and
 * checks jumping, sprites, scrolling, obstacle reuse, collisions, bullets, speed steps, restart,
 * score saving and sound playback. JUnit gives each test a new instance and so a new screen.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import gameobjects.Hindernis;
import gameobjects.MainCharacter;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

import org.junit.jupiter.api.Test;

class GameScreenTest {

	GameScreen screen = new GameScreen();

	void press(int key) {
		screen.keyPressed(new KeyEvent(screen, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			screen.frame();
		}
	}

	// an obstacle of the wanted kind, one step on from x
	static Hindernis hindernis(String pfad, int x) throws Exception {
		Hindernis h;
		// Keeps making obstacles until one carries the wanted picture; the loop has no bound.
		do {
			h = new Hindernis();
		} while (!same(h.picHindernis, pfad));
		h.hindernisx = x;
		h.animation();
		return h;
	}

	// the placeholders are plain, each in its own colour
	static boolean same(BufferedImage pic, String pfad) throws Exception {
		// Only the top-left pixel is compared, and the resource is read again on each call.
		return pic.getRGB(0, 0) == ImageIO.read(GameScreenTest.class.getResource(pfad)).getRGB(0, 0);
	}

	@Test
	void spaceStartsRunAndJumpLandsBack() throws Exception {
		frames(5);
		assertEquals(200, screen.player.charactery);
		press(KeyEvent.VK_SPACE);
		assertTrue(screen.gameActive);
		// A smaller y is higher, so one frame after space the player has left the ground.
		frames(1);
		assertTrue(screen.player.charactery < 200);
		assertTrue(same(screen.player.picchar, MainCharacter.pfadJump));
		frames(45);
		assertEquals(200, screen.player.charactery);
	}

	@Test
	void spriteFollowsState() throws Exception {
		// Setting gameActive starts a run with no jump, so the first frame shows the normal sprite
		// and the seventh the moving one.
		screen.gameActive = true;
		frames(1);
		assertTrue(same(screen.player.picchar, MainCharacter.pfadNormal));
		frames(6);
		assertTrue(same(screen.player.picchar, MainCharacter.pfadMove));
		// A bird at x 120 overlaps the standing player.
		screen.hindernis = hindernis(Hindernis.pfadvogel, 120);
		frames(1);
		assertTrue(same(screen.player.picchar, MainCharacter.pfadDead));
	}

	@Test
	void worldScrollsAndObstacleComesBackBeyondTheOther() throws Exception {
		BufferedImage before = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		BufferedImage after = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		screen.umgebung.paint(before.getGraphics());
		int x = screen.hindernis.hindernisx;
		screen.gameActive = true;
		frames(1);
		screen.umgebung.paint(after.getGraphics());
		// Row 230 must vary, or the shift check below would pass on any scroll.
		assertNotEquals(before.getRGB(150, 230), before.getRGB(50, 230));
		// Each pixel equals the one 4 pixels to its right before: the land moved 4 left, as did
		// the obstacle.
		for (int px = 0; px < 590; px++) {
			assertEquals(before.getRGB(px + 4, 230), after.getRGB(px, 230));
		}
		assertEquals(x - 4, screen.hindernis.hindernisx);

		Hindernis gone = screen.hindernis;
		// One pixel past its own width left of zero, the obstacle is fully off screen.
		gone.hindernisx = -gone.picHindernis.getWidth() - 1;
		frames(1);
		assertNotSame(gone, screen.hindernis);
		int other = screen.hindernis2.hindernisx;
		assertTrue(screen.hindernis.hindernisx >= other + 300 && screen.hindernis.hindernisx <= other + 400);
	}

	@Test
	void touchingObstacleEndsRun() throws Exception {
		press(KeyEvent.VK_SPACE);
		// Space both starts the run and jumps; 50 frames land the player again.
		frames(50);
		screen.hindernis = hindernis(Hindernis.pfadgewitter, 110);
		frames(1);
		assertTrue(screen.gameActive, "the thunderstorm passes over a running character");
		press(KeyEvent.VK_SPACE);
		frames(2);
		assertFalse(screen.gameActive, "but not over a jumping one");
		assertFalse(screen.player.charAlive);
		// Each active frame adds one point: 50, 1 and 2 frames give 53.
		assertEquals("Highscore: 53", screen.highscoreLabel.getText());
		// After death, further frames leave the player where it fell.
		int y = (int) screen.player.charactery;
		frames(5);
		assertEquals(y, (int) screen.player.charactery);
	}

	@Test
	void bulletDownsBirdOnly() throws Exception {
		press(KeyEvent.VK_RIGHT);
		assertNull(screen.bullet);
		press(KeyEvent.VK_SPACE);
		press(KeyEvent.VK_RIGHT);
		assertNotNull(screen.bullet);
		screen.hindernis = hindernis(Hindernis.pfadtower, 200);
		screen.hindernis2 = hindernis(Hindernis.pfadvogel, 300);
		int towery = screen.hindernis.hindernisy;
		// After 20 frames the tower keeps its y, the bird sits at y 500, and the score is 20
		// frames plus 200 for the bird.
		frames(20);
		assertEquals(towery, screen.hindernis.hindernisy);
		assertEquals(500, screen.hindernis2.hindernisy);
		assertEquals(20 + 200, screen.scoreValue);
	}

	@Test
	void speedStepsAt2000() {
		screen.gameActive = true;
		// The score reaches 1999 at speed 4, then 2000, which sets land and both obstacles to 5.
		screen.scoreValue = 1998;
		frames(1);
		assertEquals(4, screen.umgebung.landspeed);
		frames(1);
		assertEquals(5, screen.umgebung.landspeed);
		assertEquals(5, screen.hindernis.landspeed);
		assertEquals(5, screen.hindernis2.landspeed);
		screen.scoreValue = 3100; // a bird's 200 points passed 3000
		frames(1);
		assertEquals(6, screen.umgebung.landspeed);
	}

	@Test
	void paintNeverSeesAnObstacleBeingReplaced() throws Exception {
		screen.gameActive = true;
		Graphics g = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB).getGraphics();
		Throwable[] seen = new Throwable[1];
		// Paints on another thread while frames swap the first obstacle; any throwable from paint
		// is kept and fails the test.
		Thread painter = new Thread(() -> {
			try {
				while (screen.gameActive) {
					screen.paint(g);
				}
			} catch (Throwable t) {
				seen[0] = t;
			}
		});
		painter.start();
		for (int i = 0; i < 20 && painter.isAlive(); i++) {
			screen.hindernis = hindernis(Hindernis.pfadbaum, -100);
			screen.frame();
		}
		// Clearing gameActive ends the painter's loop, and join waits for it.
		screen.gameActive = false;
		painter.join();
		assertNull(seen[0]);
	}

	@Test
	void spaceAfterDeathRestarts() throws Exception {
		screen.gameActive = true;
		// Reaching 2000 raises the speed first, so the restart must bring it back to 4.
		screen.scoreValue = 1999;
		frames(1);
		Hindernis vogel = hindernis(Hindernis.pfadvogel, 120);
		screen.hindernis = vogel;
		frames(1);
		assertFalse(screen.gameActive);
		press(KeyEvent.VK_SPACE);
		assertTrue(screen.gameActive);
		assertEquals(0, screen.scoreValue);
		assertTrue(screen.player.charAlive);
		assertNotSame(vogel, screen.hindernis);
		frames(1);
		assertEquals(4, screen.hindernis.landspeed);
		assertEquals(4, screen.umgebung.landspeed);
	}

	@Test
	void nameAndScoreSavedAfterRun() throws Exception {
		// The file the screen appends to, at a fixed Windows path.
		Path scores = Path.of("C:", "Users", "Public", "Documents", "Scores.txt");
		Files.createDirectories(scores.getParent());
		Files.writeString(scores, "Anna, 900;\nBen, 30;");
		assertNull(screen.name.getParent());
		screen.gameActive = true;
		screen.hindernis = hindernis(Hindernis.pfadvogel, 120);
		frames(1);
		assertSame(screen, screen.name.getParent());
		assertSame(screen, screen.submitName.getParent());
		screen.name.setText("Rex");
		screen.submitName.doClick();
		// One frame gave score 1, appended on a new line; the high score shown is 900, read from
		// the file.
		assertEquals("Anna, 900;\nBen, 30;\nRex, 1;", Files.readString(scores));
		assertEquals("Rex", screen.yourName.getText());
		assertEquals("900", screen.AllTimeHighScore.getText());
	}

	@Test
	void soundsPlayWithoutError() throws Exception {
		// Errors printed by playSound are caught by swapping System.err, which finally restores.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			for (String sound : new String[] { screen.sounds.GameOverS, screen.sounds.rocketfireS, screen.sounds.levelUpS, screen.sounds.birdS }) {
				screen.sounds.playSound(sound);
			}
			// Gives the clips time to play and close before the mixers are checked.
			Thread.sleep(500);
		} finally {
			System.setErr(err);
		}
		assertEquals("", printed.toString());
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			assertEquals(0, AudioSystem.getMixer(info).getSourceLines().length, "played clips are closed");
		}
	}
}

/*
 * Checks that ScoreBase reads every line of its score file and keeps the largest number as
 * highScore, and that a missing file leaves highScore at zero.
 */
package gameobjects;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ScoreBaseTest {

	ScoreBase sB = new ScoreBase();

	@Test
	void highestEntryWins() throws Exception {
		Files.createDirectories(sB.Scores.getParentFile().toPath());
		Files.writeString(sB.Scores.toPath(), "Anna, 5;\nBen, 70;\nCarl, 8;");
		sB.getAllTimeHighScore();
		assertEquals(70, sB.highScore);
		// The first name holds a comma and a semicolon, yet 900 must still be found as the
		// largest.
		Files.writeString(sB.Scores.toPath(), "Rex, the King; Jr, 142;\nAnna, 900;");
		sB.getAllTimeHighScore();
		assertEquals(900, sB.highScore, "a name with a comma or semicolon");
	}

	@Test
	void missingFileLeavesZero() throws Exception {
		Files.deleteIfExists(sB.Scores.toPath());
		sB.getAllTimeHighScore();
		assertEquals(0, sB.highScore);
	}
}

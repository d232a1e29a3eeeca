package gameobjects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ScoreBase {
	static String sep = File.separator;
	String scoresPath	= "C:" + sep + "Users" + sep + "Public"+ sep + "Documents" + sep+ "Scores.txt";
	
	File Scores= new File(scoresPath);
	public String playerName = "Unbekannt";
	public int score = 0;
	public int highScore = 0;

	public void writeScoreIntoFile() {
		String dateiInhalt="";//in dieser Variable lese ich die bestehenden Daten aus dem scores.txt aus und füge die neuen score-daten drauf
		System.out.println(scoresPath + " File exists: " + Scores.exists()); //check, ob Scores existiert
		// If the file is missing, the read fails and dateiInhalt stays empty, so the write below
		// creates the file with only the new record.
		try {
			//Datei auslesen und schreiben
			FileReader fileReader = new FileReader(Scores); //Die Datei wird geöffnet
			BufferedReader bufferedReader = new BufferedReader(fileReader); //Ich lese die Datei und speichere es in bufferedReader zwischen.
			String zeile = bufferedReader.readLine();// Ich hole mir die erste Zeile und speichere es in zweile = 1. Zeile der scores.txt
			while (zeile != null) {
				dateiInhalt = dateiInhalt + zeile + "\n"; // jede Zeile wird mit \n getrennt
				zeile = bufferedReader.readLine(); //bufferedReader holt die nächste Zeile und setzt es in zweile = 2. Zeile der scores.txt
			}
			// Die Datei schließen
			bufferedReader.close();
			fileReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			//Datei beschreiben
			FileWriter fileWriter = new FileWriter(Scores);
			// Every record is "name, score;" with no trailing newline. The next call's read adds
			// the "\n", so each record ends up on its own line.
			fileWriter.write(dateiInhalt + playerName + ", " + score + ";");
			
			fileWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getAllTimeHighScore() {
		// Erreichte, höchste Punktzahl aus der Datei lesen
		try {
			FileReader fileReader = new FileReader(Scores);
			BufferedReader bufferedReader = new BufferedReader(fileReader);
			String zeile = bufferedReader.readLine();
			// A line that does not parse throws, and the catch ends the loop, so later lines are
			// not checked.
			while (zeile != null) {
				int indexOfSeperator = zeile.lastIndexOf(",");
				int indexOfEnd = zeile.lastIndexOf(";");
				// Takes the text from two past the last comma up to the last semicolon, e.g.
				// "Unbekannt, 42;" gives "42".
				String readScore = zeile.substring(indexOfSeperator + 2, indexOfEnd);
				int readScore2 = Integer.parseInt(readScore);
				// highScore is only ever raised, so repeated calls keep the largest value seen.
				if (readScore2 > highScore) {
					highScore = readScore2;
				}
				zeile = bufferedReader.readLine();
			}
			bufferedReader.close();
			fileReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

/*
 * Holds a difficulty ordinal and a table of three record values per difficulty, and turns that
 * state into characters and back. toBytes writes the difficulty first and then every record row by
 * row, writing -1 as 0xFF. fromBytes reads the values in that same order and maps 0xFF back to -1,
 * so the two methods must keep the same field order. A newly constructed object holds 0xFF in
 * every slot, which is the same value toBytes writes for a missing record.
 */
package com.brilatra.darksnakepremium.data;

import com.badlogic.gdx.Gdx;
import com.brilatra.darksnakepremium.model.Difficulty;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;

public class GameData implements Serializable {

    /**
     * Stored as an ordinal so toBytes can write it as one character; getDifficulty turns it back
     * into an enum by indexing Difficulty.values().
     */
    private int difficulty = Difficulty.MEDIUM.ordinal();
    /**
     * One row per Difficulty value, indexed by ordinal; the constructor gives each row three
     * slots, one per world.
     */
    private int[][] records = new int[Difficulty.values().length][];

    public GameData()
    {
        for (int i = 0; i < Difficulty.values().length; i++) {
            records[i] = new int[3];
            for (int j = 0; j < 3; j++) {
                // 0xFF is the written form of a missing record, so a fresh object writes the same
                // characters as one whose records are all -1.
                records[i][j] = 0xFF;
            }
        }
    }

    /**
     * Reads one character per field in the order toBytes writes them. An IOException is caught, so
     * the caller still gets an object, and any slots not reached keep their constructor value of
     * 0xFF.
     */
    public static GameData fromBytes(byte[] data)
    {
        GameData gameData = new GameData();
        BufferedReader reader = null;
        InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(data));
        reader = new BufferedReader(isr);
        try {
            int c;
            gameData.difficulty = isr.read();
            for (int i = 0; i < gameData.records.length; i++) {
                for (int j = 0; j < gameData.records[i].length; j++) {
                    c = reader.read();
                    // 0xFF is stored for a missing record (-1)
                    gameData.records[i][j] = c == 0xFF ? -1 : c;
                }
            }
        } catch (IOException e) {
            Gdx.app.a("PlayServicesGameData", "Error at parsing game data: "
                    + e.getMessage(), e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Gdx.app.a("PlayServicesGameData", "Error at closing reader: "
                            + e.getMessage(), e);
                }
            }
        }
        return gameData;
    }

    /**
     * Writes the fields in the order fromBytes expects and returns the flushed buffer; if a write
     * throws, the result stays null.
     */
    public static byte[] toBytes(GameData gameData)
    {
        byte[] result = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(baos));
        try {
            writer.write(gameData.difficulty);
            for (int i = 0; i < gameData.records.length; i++) {
                for (int j = 0; j < gameData.records[i].length; j++) {
                    writer.write(gameData.records[i][j] == -1 ? 0xFF : gameData.records[i][j]);
                }
            }
            // The flush must come before toByteArray, or characters still held in the
            // BufferedWriter and its encoder would be missing from the result.
            writer.flush();
            result = baos.toByteArray();
        } catch (IOException e) {
            Gdx.app.a("PlayServicesGameData", "Error at parsing game data: "
                    + e.getMessage(), e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Gdx.app.a("PlayServicesGameData", "Error at closing writer: "
                            + e.getMessage(), e);
                }
            }
        }

        return result;
    }

    public Difficulty getDifficulty() {
        return Difficulty.values()[difficulty];
    }

    /**
     * difficulty is an ordinal and world runs from 0 to 2. Use -1 for a missing record.
     */
    public void setRecord(int difficulty, int world, int record)
    {
        // There is no bounds check: a world outside 0 to 2 or an ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        records[difficulty][world] = record;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty.ordinal();
    }

    public void setRecord(Difficulty difficulty, int world, int record) {
        records[difficulty.ordinal()][world] = record;
    }

    public int[][] getRecords()
    {
        // Returns the live array, so any change the caller makes alters this object.
        return records;
    }

    /**
     * Equality compares only the records table, cell by cell, over every difficulty and three
     * worlds; difficulty is not compared, so two objects that differ only in difficulty are equal.
     */
    @Override
    public boolean equals(Object object)
    {
        // Default to not equal
        if (object == null || !(object instanceof GameData)) {
            return false;
        }

        GameData other = (GameData) object;

        int[][] mine = records, theirs = other.records;
        for (int i = 0; i < Difficulty.values().length; i++) {
            for (int j = 0; j < 3; j++) {
                if (mine[i][j] != theirs[i][j]) {
                    return false;
                }
            }
        }

        return true;
    }
}

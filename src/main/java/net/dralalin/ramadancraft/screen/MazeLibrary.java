/*
 * Picks a random maze for a difficulty and turns text rows into the wall grid that AblutionScreen
 * draws and collides against.
 */
package net.dralalin.ramadancraft.screen;

import java.util.List;
import java.util.Random;

public class MazeLibrary {
    private static final Random RANDOM = new Random();

    public static class MazeData {
        public final int[][] maze;
        public final List<AblutionScreen.Target> targets;
        public final int startX, startY;

        public MazeData(int[][] maze, List<AblutionScreen.Target> targets, int startX, int startY) {
            this.maze = maze;
            this.targets = targets;
            this.startX = startX;
            this.startY = startY;
        }
    }

    /**
     * Picks at random from the MapTemplates list for the difficulty, and hands back the shared
     * MazeData itself. An empty list makes nextInt throw.
     */
    public static MazeData getRandomMaze(AblutionScreen.Difficulty diff) {
        return switch (diff) {
            case PEACEFUL -> MapTemplates.PEACEFUL_MAPS.get(RANDOM.nextInt(MapTemplates.PEACEFUL_MAPS.size()));
            case EASY -> MapTemplates.EASY_MAPS.get(RANDOM.nextInt(MapTemplates.EASY_MAPS.size()));
            case HARD -> MapTemplates.HARD_MAPS.get(RANDOM.nextInt(MapTemplates.HARD_MAPS.size()));
            default -> MapTemplates.NORMAL_MAPS.get(RANDOM.nextInt(MapTemplates.NORMAL_MAPS.size()));
        };
    }

    /**
     * Builds a grid in which 1 is a wall: the outer ring is always wall and an inner '#' is a
     * wall. Any other character, short line or missing row is open, and extra rows or columns are
     * ignored.
     */
    public static int[][] buildGrid(String... lines) {
        int[][] map = new int[AblutionScreen.GRID_H][AblutionScreen.GRID_W];
        for (int r = 0; r < AblutionScreen.GRID_H; r++) {
            String line = (r < lines.length) ? lines[r] : "";
            for (int c = 0; c < AblutionScreen.GRID_W; c++) {
                if (r == 0 || r == AblutionScreen.GRID_H - 1 || c == 0 || c == AblutionScreen.GRID_W - 1) {
                    map[r][c] = 1;
                } else if (c < line.length() && line.charAt(c) == '#') {
                    map[r][c] = 1;
                } else {
                    map[r][c] = 0;
                }
            }
        }
        return map;
    }
}

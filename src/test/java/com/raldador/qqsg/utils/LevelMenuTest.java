/*
 * Checks LevelMenu's thresholds. getTime gives each level's starting minute. getLevel maps seconds
 * to a level, tested at both ends of each range. getNextLevel maps minutes to the following level,
 * and null after the last. Negative input falls in the first level.
 */
package com.raldador.qqsg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LevelMenuTest {

    @Test
    public void levelRangesMeetAtTheirThresholds() {
        // Minutes each level starts at; getLevel takes seconds, getNextLevel minutes.
        long[] min = {0, 300, 1200, 3000, 6000, 12000, 24000, 42000, 60000};
        LevelMenu[] lv = LevelMenu.values();
        LevelMenu.Companion m = LevelMenu.Companion;
        assertEquals(LevelMenu.Level1, m.getLevel(-60));
        assertEquals(LevelMenu.Level2, m.getNextLevel(-1));
        for (int i = 0; i < lv.length; i++) {
            boolean last = i + 1 == lv.length;
            LevelMenu next = last ? null : lv[i + 1];
            // A level's last second is one before the next level starts. For example, Level1 ends
            // at 300 * 60 - 1 = 17999 s.
            long lastSecond = last ? Long.MAX_VALUE : min[i + 1] * 60 - 1;
            assertEquals(min[i], lv[i].getTime());
            assertEquals(lv[i], m.getLevel(min[i] * 60));
            assertEquals(lv[i], m.getLevel(lastSecond));
            assertEquals(next, m.getNextLevel(min[i]));
            // Dividing by 60 turns that into the last whole minute, 299 for Level1, which must
            // still point to Level2.
            assertEquals(next, m.getNextLevel(lastSecond / 60));
        }
        assertNull(m.getNextLevel(Long.MAX_VALUE));
    }
}

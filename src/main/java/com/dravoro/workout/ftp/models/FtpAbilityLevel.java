/*
 * Maps a power value and sex to one of five ordered levels, whose ids run 0 to 4 and are exposed
 * by getValue.
 */
package com.dravoro.workout.ftp.models;

public enum FtpAbilityLevel {

    NEWBIE(0),
    BEGINNER(1),
    MIDDLE(2),
    PROFESSIONAL(3),
    ELITE(4);

    private final int id;

    FtpAbilityLevel(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }

    /**
     * 根据当前功率值和性别，返回能力等级
     *
     * @param power    功率值
     * @param isFemale 是否为女性
     * @return 能力等级
     */
    public static FtpAbilityLevel getLevel(int power, boolean isFemale) {
        // Each female band sits 30 below the male one, and the middle bands are 33 wide. For
        // example, power 150 gives PROFESSIONAL for a woman (137–169) but MIDDLE for a man
        // (134–166). Power 70 or less for a woman, or 100 or less for a man, including zero and
        // negatives, gives NEWBIE.
        if (isFemale) {
            if (power <= 70) {
                return NEWBIE;
            } else if (power >= 71 && power <= 103) {
                return BEGINNER;
            } else if (power >= 104 && power <= 136) {
                return MIDDLE;
            } else if (power >= 137 && power <= 169) {
                return PROFESSIONAL;
            } else if (power >= 170) {
                return ELITE;
            }
        } else {
            if (power <= 100) {
                return NEWBIE;
            } else if (power >= 101 && power <= 133) {
                return BEGINNER;
            } else if (power >= 134 && power <= 166) {
                return MIDDLE;
            } else if (power >= 167 && power <= 199) {
                return PROFESSIONAL;
            } else if (power >= 200) {
                return ELITE;
            }
        }
        return NEWBIE;
    }
}

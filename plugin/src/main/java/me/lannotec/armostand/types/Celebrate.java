/*
 * Both arms swing between x -170 and -140 degrees, head fixed.
 */
package me.lannotec.armostand.types;

public class Celebrate extends Emote {
    public Celebrate() {
        super(-15, 0, 0, -15, 0, 0, -170, 0, 20, -140, 0, 40, -170, 0, -20, -140, 0, -40);
    }
}

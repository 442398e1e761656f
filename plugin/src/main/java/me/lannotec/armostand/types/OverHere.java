/*
 * Right arm moves from x -80 to -130, y 30.
 */
package me.lannotec.armostand.types;

public class OverHere extends Emote {
    public OverHere() {
        super(0, 0, 0, 0, 0, 0, -80, 0, 0, -130, 30, 0, -10, 0, -10, -10, 0, -10);
    }
}

/*
 * Right arm held at x -90 sways y between -10 and 10.
 */
package me.lannotec.armostand.types;

public class Pointing extends Emote {
    public Pointing() {
        super(0, 0, 0, 0, 0, 0, -90, -10, 0, -90, 10, 0, -10, 0, -10, -10, 0, -10);
    }
}

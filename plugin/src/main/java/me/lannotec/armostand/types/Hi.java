/*
 * Right arm swings z between 20 and -20 degrees; rest fixed.
 */
package me.lannotec.armostand.types;

public class Hi extends Emote {
    public Hi() {
        super(0, 0, 0, 0, 0, 0, -150, 0, 20, -150, 0, -20, -10, 0, -10, -10, 0, -10);
    }
}

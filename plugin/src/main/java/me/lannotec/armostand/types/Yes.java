/*
 * Head nods x between 20 and -20 degrees; arms fixed.
 */
package me.lannotec.armostand.types;

public class Yes extends Emote {
    public Yes() {
        super(20, 0, 0, -20, 0, 0, -10, 0, 10, -10, 0, 10, -10, 0, -10, -10, 0, -10);
    }
}

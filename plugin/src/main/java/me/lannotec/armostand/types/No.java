/*
 * Head turns y between 30 and -30 degrees; arms fixed.
 */
package me.lannotec.armostand.types;

public class No extends Emote {
    public No() {
        super(0, 30, 0, 0, -30, 0, -10, 0, 10, -10, 0, 10, -10, 0, -10, -10, 0, -10);
    }
}

/*
 * Right arm stays at x -180; head tilts z ±10 degrees.
 */
package me.lannotec.armostand.types;

public class RaisedHand extends Emote {
    public RaisedHand() {
        super(0, 0, 10, 0, 0, -10, -180, 0, 0, -180, 0, 0, -10, 0, -10, -10, 0, -10);
    }
}

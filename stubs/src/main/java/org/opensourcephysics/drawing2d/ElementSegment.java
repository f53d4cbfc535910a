// Stand-in for the simulation runtime: a line from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

public class ElementSegment extends Element {
}

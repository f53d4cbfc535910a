// Stand-in for the simulation runtime: a zig-zag spring from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

public class ElementSpring extends Element {
}

// Stand-in for the simulation runtime: a segment with a head at its end.
package org.opensourcephysics.drawing2d;

public class ElementArrow extends ElementSegment {
}

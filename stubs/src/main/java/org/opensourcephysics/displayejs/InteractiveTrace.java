// Stand-in for the simulation runtime: a trace of the points (x, y) took, connected or not.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementTrail;

public class InteractiveTrace extends ElementTrail {
}

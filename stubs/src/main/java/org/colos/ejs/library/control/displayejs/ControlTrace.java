// Stand-in for the simulation runtime: the control of a trace of (x, y), which adds the current point on each view update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
  public ControlTrace() { super(new InteractiveTrace()); }
}

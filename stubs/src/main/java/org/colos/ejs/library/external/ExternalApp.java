// Stand-in for the simulation runtime: an external application; none is connected.
package org.colos.ejs.library.external;

public interface ExternalApp {
}

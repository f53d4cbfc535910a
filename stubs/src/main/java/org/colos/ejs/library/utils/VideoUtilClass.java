// Stand-in for the simulation runtime: a video holder; no video tool is shipped.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}

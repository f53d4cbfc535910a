/*
 * Drives the simulation of y = 1.5·sin(w·t) the way a user would. start builds the model through
 * the same static initialization and constructor that main below uses. Each test then clicks the
 * view's own Swing controls on the event thread through onEdt, and uses waitFor where the model's
 * timer must advance. Results are read from the model's fields, from field and slider-border
 * texts, and from panel pixels painted by render and probed by colourNear. close pauses the model
 * and disposes every frame after each test, and the last test runs main in a second JVM.
 */
package users.murcia.jmz.muelle_ma_formulas_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.junit.After;
import org.junit.Test;

/** Each job as a user runs it: the model built as main builds it, the view's own controls clicked. */
public class muelle_ma_formulasTest {
  /**
   * JUnit builds a new instance for each test, so this stays null unless the test called start or
   * set it itself, and close then skips the pause.
   */
  private muelle_ma_formulas model;
  private muelle_ma_formulasView view;

  /**
   * Same two calls in the same order as main: the static initialization with the arguments first,
   * then the constructor, whose view is kept so tests can click its controls.
   */
  private void start(String... args) {
    muelle_ma_formulas._common_initialization(args);
    model = new muelle_ma_formulas(args);
    view = model._view;
  }

  /**
   * invokeAndWait returns only once the action has run on the Swing event thread, so assertions
   * after a click see its finished effects; a failure inside the action comes back as an
   * InvocationTargetException that fails the test.
   */
  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // For states reached by the model's own timer rather than by a click: polls every 20 ms and
    // fails the test once 20 seconds have passed.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      Thread.sleep(20);
    }
  }

  /** The component as it paints itself now, laid out in its window. */
  static BufferedImage render(JComponent component) throws Exception {
    // A one-element array carries the image out of the lambda, which cannot assign a local
    // variable of this method.
    BufferedImage[] image = new BufferedImage[1];
    onEdt(() -> {
      // Validating the window first lays out a panel that has just been made visible; with a width
      // or height of 0 the BufferedImage constructor would throw.
      SwingUtilities.getWindowAncestor(component).validate();
      image[0] = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      component.paint(image[0].getGraphics());
    });
    return image[0];
  }

  /** Whether a pixel of the column, within two rows of y, is at least half way from white to the colour. */
  static boolean colourNear(BufferedImage image, double x, double y, Color colour) {
    // Checks rows y-2 to y+2 of the rounded x column and skips rows outside the image, so a line a
    // pixel or two off still counts.
    for (int row = (int) Math.round(y) - 2; row <= Math.round(y) + 2; row++) {
      if (row < 0 || row >= image.getHeight()) continue;
      Color pixel = new Color(image.getRGB((int) Math.round(x), row));
      // The tolerance for each channel is half the channel's distance to 255 plus 10, by integer
      // division. For red (255,0,0) a pixel needs red from 245 to 255 and green and blue of at
      // most 137; for black, every channel must be at most 137.
      if (Math.abs(pixel.getRed() - colour.getRed()) <= (255 - colour.getRed()) / 2 + 10
          && Math.abs(pixel.getGreen() - colour.getGreen()) <= (255 - colour.getGreen()) / 2 + 10
          && Math.abs(pixel.getBlue() - colour.getBlue()) <= (255 - colour.getBlue()) / 2 + 10) return true;
    }
    return false;
  }

  @After
  public void close() throws Exception {
    // Runs after every test: pausing stops a model left playing before the next test starts, and
    // every frame is disposed, including frames from tests that never called start.
    onEdt(() -> {
      if (model != null) model._pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  @Test
  public void startsWithTheWindowAndItsControls() {
    System.setProperty("screen", "0");
    start();
    JFrame frame = (JFrame) view.ventana;
    assertTrue(frame.isVisible());
    assertEquals("Movimiento vibratorio armónico", frame.getTitle());
    assertEquals(750, frame.getWidth());
    assertEquals(400, frame.getHeight());
    assertEquals(new Point(0, 0), frame.getLocation());
    assertEquals("Función armónica: y = A*sen(w*t)", view.etiqueta.getText());
    assertEquals("Referencia", view.selector_ver.getText());
    assertEquals("Circunferencia", view.selector_ver_circ.getText());
    assertEquals("Gráfica", view.selector_ver_grafica.getText());
    // All three check boxes start cleared; the tests below rely on one click turning each of them
    // on.
    assertFalse(view.selector_ver.isSelected() || view.selector_ver_circ.isSelected() || view.selector_ver_grafica.isSelected());
    assertTrue(view.panelDibujo.isShowing());
    assertEquals("w = 1", ((TitledBorder) view.deslizador_w.getBorder()).getTitle());
    assertEquals("t=0", view.campoNumerico_t.getText());
    assertEquals("y=0", view.campoNumerico_y.getText());
    assertTrue(view.botonDosEstados.isShowing() && view.btn_paso.isShowing() && view.btn_ini.isShowing());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void lookAndFeelOptionSetsItWithoutDecorations() throws Exception {
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    }
    finally {
      // The look and feel is global to the JVM, so it is set back to the cross-platform one even
      // when an assertion fails, and later tests do not paint with Nimbus.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
  }

  @Test
  public void playRunsTheMotionAndPauseStopsIt() throws Exception {
    start();
    onEdt(view.botonDosEstados::doClick);
    assertTrue(model._simulation.isPlaying());
    // Waits until the timer has moved t past 0.2, that is, at least ten steps of 0.02.
    waitFor(() -> model.t > 0.2);
    onEdt(view.botonDosEstados::doClick);
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    // 300 ms with no change in t shows that the timer really stopped, not just that the button
    // changed state.
    Thread.sleep(300);
    assertEquals(t, model.t, 0);
    // Starting from 0 and moving only by steps, t is a whole number of 0.02 steps, so rounding
    // t/0.02 gives t back.
    assertEquals(Math.round(t / 0.02) * 0.02, t, 1e-9);
    // With the default w = 1 the model keeps y = 1.5·sin(t) and x = 1.5·cos(t); for t = 0.36, y is
    // about 0.528 and its field shows "y=0.5".
    assertEquals(1.5 * Math.sin(t), model.y, 1e-12);
    assertEquals(1.5 * Math.cos(t), model.x, 1e-12);
    // Field texts follow the patterns t=#.## and y=#.#, which drop trailing zeros, so 0.40 shows
    // as "t=0.4".
    assertEquals(new DecimalFormat("t=#.##").format(t), view.campoNumerico_t.getText());
    assertEquals(new DecimalFormat("y=#.#").format(model.y), view.campoNumerico_y.getText());
  }

  @Test
  public void runPausesItselfPastTenWithTheMessage() throws Exception {
    start();
    // From 9.95 the run steps to 9.97, 9.99 and 10.01, then pauses itself after this first step
    // past 10 and sets the end message.
    model.t = 9.95;
    onEdt(view.botonDosEstados::doClick);
    waitFor(() -> model._simulation.isPaused());
    assertEquals(10.01, model.t, 1e-9);
    assertEquals("A N I M A C I Ó N    F I N A L I Z A D A", model.mensaje);
    // The graph panel must be shown before it can be painted; the message then appears as black in
    // its top right corner.
    onEdt(view.selector_ver_grafica::doClick);
    assertTrue(blackInTopRight(render(view.panelDibujo_seno)));
    // Reset clears the message and also the graph check box, so the box is clicked again before
    // the second render.
    onEdt(view.btn_ini::doClick);
    assertNull(model.mensaje);
    onEdt(view.selector_ver_grafica::doClick);
    assertFalse(blackInTopRight(render(view.panelDibujo_seno)));
  }

  static boolean blackInTopRight(BufferedImage image) {
    // Scans the right half of the image over its top 20 rows; colourNear widens each probe by two
    // rows and skips the rows above the image.
    for (int x = image.getWidth() / 2; x < image.getWidth(); x++) {
      for (int y = 0; y < 20; y++) if (colourNear(image, x, y, Color.BLACK)) return true;
    }
    return false;
  }

  @Test
  public void stepMovesOneStepAClick() throws Exception {
    start();
    // Each click moves exactly one step of 0.02 and leaves the run paused.
    onEdt(view.btn_paso::doClick);
    assertEquals(0.02, model.t, 1e-12);
    assertEquals(1.5 * Math.sin(0.02), model.y, 1e-12);
    assertEquals("t=0.02", view.campoNumerico_t.getText());
    onEdt(view.btn_paso::doClick);
    assertEquals("t=0.04", view.campoNumerico_t.getText());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void fieldsShowADecimalPointWhereTheLocaleUsesAComma() throws Exception {
    Locale locale = Locale.getDefault(Locale.Category.FORMAT);
    // Spanish formatting uses a comma as the decimal separator, so this checks that the fields
    // still print a point; finally restores the old default because the setting is global to the
    // JVM.
    Locale.setDefault(Locale.Category.FORMAT, new Locale("es", "ES"));
    try {
      start();
      // One step from t = 1 gives t = 1.02 and y = 1.5·sin(1.02) ≈ 1.278, shown as "y=1.3".
      model.t = 1;
      onEdt(view.btn_paso::doClick);
      assertEquals("t=1.02", view.campoNumerico_t.getText());
      assertEquals("y=1.3", view.campoNumerico_y.getText());
    }
    finally {
      Locale.setDefault(Locale.Category.FORMAT, locale);
    }
  }

  @Test
  public void resetBringsEverythingBackPaused() throws Exception {
    start();
    // Moves every user-set value away from its start and starts playing, all in one event-thread
    // task, so reset has something to undo.
    onEdt(() -> {
      view.deslizador_w.setValue(view.deslizador_w.getMaximum());
      view.selector_ver.doClick();
      view.selector_ver_circ.doClick();
      view.selector_ver_grafica.doClick();
      view.botonDosEstados.doClick();
    });
    waitFor(() -> model.t > 0.1);
    onEdt(view.btn_ini::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(0, model.y, 0);
    assertEquals(1.5, model.x, 0);
    assertEquals(1, model.w, 0);
    assertFalse(model.ver || model.ver_circunferencia || model.ver_grafica);
    assertFalse(view.selector_ver.isSelected() || view.selector_ver_circ.isSelected() || view.selector_ver_grafica.isSelected());
    assertEquals("t=0", view.campoNumerico_t.getText());
    assertEquals("w = 1", ((TitledBorder) view.deslizador_w.getBorder()).getTitle());
    // The trail restarts with one point at (x/2, y/2) = (0.75, 0), and the sine trace with one
    // point at (t, y) = (0, 0).
    assertEquals(1, view.trail.getPoints().size());
    assertArrayEquals(new double[] { 0.75, 0 }, view.trail.getPoints().get(0), 0);
    assertEquals(1, view.traza_seno.getPoints().size());
    assertArrayEquals(new double[] { 0, 0 }, view.traza_seno.getPoints().get(0), 0);
  }

  @Test
  public void sliderSetsWWithinItsRange() throws Exception {
    start();
    // The slider's ends give w from 0.5 to 15, and the border title shows "w = 15" with no
    // trailing .0.
    onEdt(() -> view.deslizador_w.setValue(view.deslizador_w.getMaximum()));
    assertEquals(15, model.w, 1e-12);
    assertEquals("w = 15", ((TitledBorder) view.deslizador_w.getBorder()).getTitle());
    onEdt(view.btn_paso::doClick);
    // One step with w = 15 gives y = 1.5·sin(15·0.02) = 1.5·sin(0.3) ≈ 0.443.
    assertEquals(1.5 * Math.sin(15 * 0.02), model.y, 1e-12);
    onEdt(() -> view.deslizador_w.setValue(view.deslizador_w.getMinimum()));
    assertEquals(0.5, model.w, 1e-12);
    assertEquals("w = 0.5", ((TitledBorder) view.deslizador_w.getBorder()).getTitle());
  }

  @Test
  public void checkBoxesSetTheirVariables() throws Exception {
    start();
    // Each click toggles its variable, so the last click, on the reference box again, turns ver
    // back off.
    onEdt(view.selector_ver::doClick);
    assertTrue(model.ver);
    onEdt(view.selector_ver_circ::doClick);
    assertTrue(model.ver_circunferencia);
    onEdt(view.selector_ver_grafica::doClick);
    assertTrue(model.ver_grafica);
    onEdt(view.selector_ver::doClick);
    assertFalse(model.ver);
  }

  @Test
  public void pagesAreSwitchedByName() throws Exception {
    start();
    // The page names are passed exactly as the model spells them; with the first page off, a step
    // leaves t at 0.
    model._setPageEnabled("P\u00c3\u00a1gina Evoluci\u00c3\u00b3n", false);
    onEdt(view.btn_paso::doClick);
    assertEquals(0, model.t, 0);
    model._setPageEnabled("P\u00c3\u00a1gina Evoluci\u00c3\u00b3n", true);
    // With that page back on and the second one off, t still advances by 0.02 but y stays 0, so y
    // is computed on the second page.
    model._setPageEnabled("P\u00c3\u00a1gina RelFijas", false);
    onEdt(view.btn_paso::doClick);
    assertEquals(0.02, model.t, 1e-12);
    assertEquals(0, model.y, 0);
    // An unknown page name only prints a warning to System.out. The test captures it by swapping
    // the stream and puts the stream back in finally, even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try { model._setPageEnabled("Evolution", false); }
    finally { System.setOut(out); }
    assertEquals("_setPageEnabled() warning. Page not found: Evolution", printed.toString().trim());
  }

  @Test
  public void springAndBallFollowY() throws Exception {
    start();
    model.t = 1;
    onEdt(view.btn_paso::doClick);
    BufferedImage image = render(view.panelDibujo);
    // These are the pixel rows of the ball at the model's y and of world y = 2; black found
    // anywhere across the width halfway between them is the spring.
    double ball = view.panelDibujo.toPixelY(model.y), top = view.panelDibujo.toPixelY(2);
    assertTrue(colourNear(image, view.panelDibujo.getWidth() / 2, ball, Color.RED));
    assertFalse(colourNear(image, view.panelDibujo.getWidth() / 2, view.panelDibujo.toPixelY(0), Color.RED));
    boolean spring = false;
    for (int x = 0; x < image.getWidth(); x++) spring |= colourNear(image, x, (ball + top) / 2, Color.BLACK);
    assertTrue(spring);
    // After reset y is 0, so the red ball is back on the row of world y = 0.
    onEdt(view.btn_ini::doClick);
    image = render(view.panelDibujo);
    assertTrue(colourNear(image, view.panelDibujo.getWidth() / 2, view.panelDibujo.toPixelY(0), Color.RED));
  }

  @Test
  public void circunferenciaShowsTheReferenceCircle() throws Exception {
    start();
    model.t = 1;
    onEdt(view.btn_paso::doClick);
    assertFalse(view.panelDibujo_circunferencia.isShowing());
    onEdt(view.selector_ver_circ::doClick);
    BufferedImage image = render(view.panelDibujo_circunferencia);
    assertTrue(view.panelDibujo_circunferencia.isShowing());
    // Probes orange at world (-1.4, 0), red at (x, y/2), and magenta at the trail's newest point,
    // which sits at (x/2, y/2).
    assertTrue(colourNear(image, view.panelDibujo_circunferencia.toPixelX(-1.4), view.panelDibujo_circunferencia.toPixelY(0), new Color(255, 128, 0)));
    assertTrue(colourNear(image, view.panelDibujo_circunferencia.toPixelX(model.x), view.panelDibujo_circunferencia.toPixelY(model.y / 2), Color.RED));
    assertArrayEquals(new double[] { model.x / 2, model.y / 2 }, view.trail.getPoints().get(view.trail.getPoints().size() - 1), 0);
    assertTrue(colourNear(image, view.panelDibujo_circunferencia.toPixelX(model.x / 2), view.panelDibujo_circunferencia.toPixelY(model.y / 2), Color.MAGENTA));
  }

  @Test
  public void graficaShowsTheGrowingTrace() throws Exception {
    start();
    onEdt(view.selector_ver_grafica::doClick);
    assertTrue(view.panelDibujo_seno.isShowing());
    onEdt(view.botonDosEstados::doClick);
    // t past 1 means more than 50 steps of 0.02, so the trace holds well over 40 points and ends
    // at the current (t, y).
    waitFor(() -> model.t > 1);
    onEdt(view.botonDosEstados::doClick);
    assertTrue(view.traza_seno.getPoints().size() > 40);
    assertArrayEquals(new double[] { model.t, model.y }, view.traza_seno.getPoints().get(view.traza_seno.getPoints().size() - 1), 0);
    BufferedImage image = render(view.panelDibujo_seno);
    // A point of the curve from halfway through the run, at (t/2, 1.5·sin(t/2)), must still be
    // drawn in black.
    assertTrue(colourNear(image, view.panelDibujo_seno.toPixelX(model.t / 2), view.panelDibujo_seno.toPixelY(1.5 * Math.sin(model.t / 2)), Color.BLACK));
  }

  @Test
  public void referenciaShowsTheLinesAtYInAllThreePanels() throws Exception {
    start();
    model.t = 1;
    onEdt(() -> {
      view.btn_paso.doClick();
      view.selector_ver_circ.doClick();
      view.selector_ver_grafica.doClick();
    });
    // The first pass clicks the reference box on and expects a blue line at the model's y in all
    // three panels; the second clicks it off and expects none.
    for (boolean shown : new boolean[] { true, false }) {
      onEdt(view.selector_ver::doClick);
      assertEquals(shown, colourNear(render(view.panelDibujo), 5, view.panelDibujo.toPixelY(model.y), Color.BLUE));
      assertEquals(shown, colourNear(render(view.panelDibujo_circunferencia), 5, view.panelDibujo_circunferencia.toPixelY(model.y), Color.BLUE));
      assertEquals(shown, colourNear(render(view.panelDibujo_seno), view.panelDibujo_seno.toPixelX(8), view.panelDibujo_seno.toPixelY(model.y), Color.BLUE));
    }
  }

  /**
   * Searches depth-first in each container's component order, so list positions follow the layout;
   * the pane test relies on this to pick its buttons.
   */
  static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  static List<Frame> showingFrames() {
    List<Frame> showing = new ArrayList<Frame>();
    // Frame.getFrames also returns hidden and disposed frames, so only those now showing are kept.
    for (Frame frame : Frame.getFrames()) if (frame.isShowing()) showing.add(frame);
    return showing;
  }

  @Test
  public void getModelPaneRunsInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // No start here: the pane is built for a frame the caller owns, and the model field stays
    // null.
    JComponent pane = muelle_ma_formulas.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.getContentPane().add(pane);
      frame.setSize(750, 400);
      frame.setVisible(true);
    });
    List<JButton> buttons = find(pane, JButton.class);
    JTextField time = find(pane, JTextField.class).get(0);
    // Going by their results on the first text field, the second button found steps the model and
    // the third resets it.
    onEdt(buttons.get(1)::doClick);
    assertEquals("t=0.02", time.getText());
    onEdt(buttons.get(2)::doClick);
    assertEquals("t=0", time.getText());
    // The caller's frame must be the only one showing, so the model opened no window of its own.
    assertEquals(Arrays.asList(frame), showingFrames());
  }

  @Test
  public void appletCapturesTheWindow() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    JFrame frame = new JFrame("applet");
    onEdt(() -> {
      frame.getContentPane().add(applet);
      frame.setSize(750, 400);
      frame.setVisible(true);
    });
    // Built directly for the applet, without start; the view's time field must end up inside the
    // applet rather than in a window of its own.
    model = new muelle_ma_formulas(null, null, null, applet, new String[0], true);
    view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.campoNumerico_t, applet));
    onEdt(view.btn_paso::doClick);
    assertTrue(view.campoNumerico_t.isShowing());
    assertEquals("t=0.02", view.campoNumerico_t.getText());
    assertEquals(Arrays.asList(frame), showingFrames());
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Starts a second JVM with this JVM's java binary and class path, running main below; its
    // error output is merged into the output read afterwards.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), getClass().getName())
        .redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String printed = new String(process.getInputStream().readAllBytes());
    // The child's output serves as the failure message. Exit value 0 shows that closing the window
    // ended the program before main's own exit with 3; the hook's line shows the run was no longer
    // playing then.
    assertEquals(printed, 0, process.exitValue());
    assertTrue(printed, printed.contains("playing on exit: false"));
  }

  /** The program of the closing test: plays, then closes the window as a user would. */
  public static void main(String[] args) throws Exception {
    // Same construction as start, followed by a click on play and a WINDOW_CLOSING event, as when
    // a user clicks the window's close box.
    muelle_ma_formulas._common_initialization(args);
    muelle_ma_formulas model = new muelle_ma_formulas(args);
    // The hook runs as the JVM exits and prints whether the simulation was still playing at that
    // moment.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing on exit: " + model._simulation.isPlaying())));
    onEdt(() -> {
      model._view.botonDosEstados.doClick();
      JFrame frame = (JFrame) model._view.ventana;
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    // If closing the window has not ended the JVM within 10 seconds, exit code 3 makes the test
    // above fail.
    Thread.sleep(10000);
    System.exit(3);
  }
}

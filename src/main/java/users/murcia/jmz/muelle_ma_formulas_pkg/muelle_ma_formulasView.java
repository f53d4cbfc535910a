/*
 * Builds and keeps in step a window that shows one oscillating value y in three linked ways: as
 * the vertical projection of an arrow on a circle, as a ball on a vertical spring, and as a curve
 * of y against t. Controls along the bottom play, step and restart the run, and a slider sets w,
 * while read-only fields show t and y. The constructor wires this view to the simulation and its
 * model, builds every element through createControl on the Swing event thread, and registers one
 * listener per model variable. Values go from model to view in propagateValues and from view to
 * model in read, and per-variable flags keep a blocked variable from being overwritten.
 */
package users.murcia.jmz.muelle_ma_formulas_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Extends EjsControl for its element registry, property setting and variable table, and implements
 * the View methods read, propagateValues, blockVariable and reset over the same fourteen model
 * variables.
 */
class muelle_ma_formulasView extends EjsControl implements View {
  /**
   * Set once in the constructor; supplies the play and pause state pushed in propagateValues and
   * the translateString lookups used for every visible text, size, format and image path.
   */
  private muelle_ma_formulasSimulation _simulation;
  /**
   * Obtained by casting simulation.getModel(), so a model of any other type fails with
   * ClassCastException at construction; read and propagateValues access its fields directly.
   */
  private muelle_ma_formulas _model;

// -------------------------------------------------------------
// Variable declarations
// -------------------------------------------------------------

  public Component ventana;
  /**
   * These public handles, like ventana above, hold the Swing and drawing objects returned by
   * getObject in createControl; each stays null until that method has run, and the constructor
   * runs it before returning unless the invokeAndWait call fails.
   */
  public JPanel panel_arriba;
  public JLabel etiqueta;
  public JPanel panel_arriba_dch;
  public JCheckBox selector_ver;
  public JCheckBox selector_ver_circ;
  public JCheckBox selector_ver_grafica;
  public JPanel panel_principal;
  public JPanel panel_izq;
  /**
   * Circle panel with a fixed square range of -2 to 2 on both axes, so a point at distance 1 from
   * the origin sits halfway to the edge.
   */
  public DrawingPanel2D panelDibujo_circunferencia;
  /**
   * The circle shape, under the name used for it in createControl and reset.
   */
  public ElementShape circunfernecia;
  public ElementArrow radio;
  public ElementSegment segmento_x;
  public ElementSegment segmento_y;
  public ElementSegment segmento_seno;
  public ElementTrail trail;
  public ElementSegment segmento_referencia;
  /**
   * Spring panel; its vertical range matches the circle and graph panels so the same y lands at
   * the same relative height in all three.
   */
  public DrawingPanel2D panelDibujo;
  public ElementSpring muelle;
  public ElementShape pelota;
  public ElementSegment segmento_desplaza;
  public JPanel panel_dch;
  /**
   * Graph panel holding the y-against-t trace, its two axes and the horizontal line at height y.
   */
  public DrawingPanel2D panelDibujo_seno;
  /**
   * This trace comes from the displayejs package, unlike the other drawn elements, which come from
   * drawing2d.
   */
  public InteractiveTrace traza_seno;
  public ElementArrow eje_t;
  public ElementArrow eje_y;
  public ElementText texto_t;
  public ElementSegment segmento_amplitud;
  public JPanel panel_bajo;
  /**
   * Play/pause button whose state is bound to the simulation's _isPaused value.
   */
  public JButton botonDosEstados;
  public JButton btn_paso;
  public JButton btn_ini;
  /**
   * Double-valued slider that edits w directly.
   */
  public JSliderDouble deslizador_w;
  /**
   * Read-only readouts; they only display t and y and never write them back.
   */
  public JTextField campoNumerico_t;
  public JTextField campoNumerico_y;

// -------------------------------------------------------------
// Constructor
// -------------------------------------------------------------

  /**
   * Constructor muelle_ma_formulasView
   */
  public muelle_ma_formulasView(muelle_ma_formulasSimulation simulation, String _interfaceName, Frame ejsFrame) {
    // Java requires the superclass constructor first; it receives the simulation, the interface
    // name and the owning frame.
    super(simulation,_interfaceName,ejsFrame);
    // Add the target objects
    _simulation = simulation;
    _model = (muelle_ma_formulas) simulation.getModel();
    // Gives the model a back-reference to this view before any element exists.
    _model._view = this;
    // Registers the simulation and model under the names that the action strings in createControl,
    // such as "_model._onExit()", use to address them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Initialize, create and setup the elements
    _model._resetModel();
    initialize();
    // Updating the simulation is switched off for the whole build and switched back on only after
    // solvers and the second update have run.
    setUpdateSimulation(false);
    // If jnlp.codebase is not set, getProperty returns null and the URL constructor throws; the
    // empty catch leaves the codebase as it was.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    // Runs before any control exists, so it acts only on the variable table.
    update();
    // Swing components must be built on the event dispatch thread; when already on it
    // createControl is called directly, because invokeAndWait from that thread throws an Error.
    if (SwingUtilities.isEventDispatchThread()) { createControl(); }
    else {
      // invokeAndWait blocks until the build finishes, so the menu entries and the second update
      // see every element; either exception is only printed and construction carries on with
      // whatever was built.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch (InvocationTargetException e) { e.printStackTrace();}
      catch (InterruptedException e) {  e.printStackTrace(); }
    }
    // Menu entries are added only after all elements exist.
    addElementsMenuEntries();
    // Solvers are initialized after the controls are built and before the final update re-enables
    // simulation updates.
    _model._initializeSolvers();
    update();
    setUpdateSimulation(true);

    // Add listeners
    addListener("x_muelle","apply(\"x_muelle\")");
    // Each variable, starting with x_muelle above, gets a listener whose action string calls apply
    // with that same variable name, so the fourteen names here match those in read,
    // propagateValues and blockVariable.
    addListener("y_muelle","apply(\"y_muelle\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("w","apply(\"w\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("k","apply(\"k\")");
    addListener("v","apply(\"v\")");
    addListener("A","apply(\"A\")");
    addListener("mensaje","apply(\"mensaje\")");
    addListener("ver","apply(\"ver\")");
    addListener("ver_circunferencia","apply(\"ver_circunferencia\")");
    addListener("ver_grafica","apply(\"ver_grafica\")");
  }

// -------------------------------------------------------------
// Variable actions
// -------------------------------------------------------------

  public void read() {}

  /**
   * Copies one named variable from the view's variable table into the model field, using
   * getDouble, getString or getBoolean to match the field type, then sets that variable's flag
   * back to true, undoing any earlier blockVariable. The names are all distinct, so at most one
   * branch runs, and an unknown name changes nothing. For example, after the slider moves to 3.5,
   * read("w") sets _model.w to 3.5 and lets propagateValues push w again. The no-argument read
   * above does nothing, so only named reads move data.
   */
  public void read(String _name) {
    if ("x_muelle".equals(_name)) { _model.x_muelle = getDouble("x_muelle"); __x_muelle_canBeChanged__ = true; }
    if ("y_muelle".equals(_name)) { _model.y_muelle = getDouble("y_muelle"); __y_muelle_canBeChanged__ = true; }
    if ("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
    if ("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
    if ("w".equals(_name)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
    if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
    if ("k".equals(_name)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
    if ("v".equals(_name)) { _model.v = getDouble("v"); __v_canBeChanged__ = true; }
    if ("A".equals(_name)) { _model.A = getDouble("A"); __A_canBeChanged__ = true; }
    if ("mensaje".equals(_name)) { _model.mensaje = getString("mensaje"); __mensaje_canBeChanged__ = true; }
    if ("ver".equals(_name)) { _model.ver = getBoolean("ver"); __ver_canBeChanged__ = true; }
    if ("ver_circunferencia".equals(_name)) { _model.ver_circunferencia = getBoolean("ver_circunferencia"); __ver_circunferencia_canBeChanged__ = true; }
    if ("ver_grafica".equals(_name)) { _model.ver_grafica = getBoolean("ver_grafica"); __ver_grafica_canBeChanged__ = true; }
  }

  /**
   * One flag per variable: true lets propagateValues overwrite the view's value with the model's;
   * false, set by blockVariable, skips it. read of that name and reset both set it back to true.
   */
  private boolean __x_muelle_canBeChanged__ = true;
  private boolean __y_muelle_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __A_canBeChanged__ = true;
  private boolean __mensaje_canBeChanged__ = true;
  private boolean __ver_canBeChanged__ = true;
  private boolean __ver_circunferencia_canBeChanged__ = true;
  private boolean __ver_grafica_canBeChanged__ = true;

  /**
   * _isPlaying and _isPaused are pushed on every call, with no flag, which keeps the play/pause
   * button bound to _isPaused in step. Each model variable is pushed only while its flag is true.
   * For example, after blockVariable("t") the t readout keeps its last value until read("t") or
   * reset re-enables it.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__x_muelle_canBeChanged__) setValue("x_muelle",_model.x_muelle);
    if (__y_muelle_canBeChanged__) setValue("y_muelle",_model.y_muelle);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__w_canBeChanged__) setValue("w",_model.w);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__k_canBeChanged__) setValue("k",_model.k);
    if (__v_canBeChanged__) setValue("v",_model.v);
    if (__A_canBeChanged__) setValue("A",_model.A);
    if (__mensaje_canBeChanged__) setValue("mensaje",_model.mensaje);
    if (__ver_canBeChanged__) setValue("ver",_model.ver);
    if (__ver_circunferencia_canBeChanged__) setValue("ver_circunferencia",_model.ver_circunferencia);
    if (__ver_grafica_canBeChanged__) setValue("ver_grafica",_model.ver_grafica);
    }

  /**
   * Only ever clears a flag; an unknown name does nothing and repeated calls for the same name
   * have no further effect.
   */
  public void blockVariable(String _name) {
    if ("x_muelle".equals(_name)) __x_muelle_canBeChanged__ = false;
    if ("y_muelle".equals(_name)) __y_muelle_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("w".equals(_name)) __w_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("k".equals(_name)) __k_canBeChanged__ = false;
    if ("v".equals(_name)) __v_canBeChanged__ = false;
    if ("A".equals(_name)) __A_canBeChanged__ = false;
    if ("mensaje".equals(_name)) __mensaje_canBeChanged__ = false;
    if ("ver".equals(_name)) __ver_canBeChanged__ = false;
    if ("ver_circunferencia".equals(_name)) __ver_circunferencia_canBeChanged__ = false;
    if ("ver_grafica".equals(_name)) __ver_grafica_canBeChanged__ = false;
  }

  /**
   * Creates the visible components
   */
  private void createControl() {
    // An invisible frame registered under the name "_TOP_SECRET_"; no element built here names it
    // as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // The main window: exit is enabled and onExit calls _model._onExit(). Title and size go
    // through translateString with a key and a default literal, as do all visible texts below.
    // Every element also gets the same second action, updateAfterModelAction().
    ventana = (Component) addElement(new ControlFrame(),"ventana").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset", "true").setProperty("title",_simulation.translateString("View.ventana.title","\"Movimiento vibratorio armónico\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.ventana.size","\"750,400\"")).getObject();
    // Each child names its parent by string, so parents are always added before their children in
    // this method; reordering these calls must keep that rule.
    panel_arriba = (JPanel) addElement(new ControlPanel(),"panel_arriba").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "ventana").setProperty("layout", "border").getObject();
    // Shows the formula y = A*sen(w*t) in the west of the top panel.
    etiqueta = (JLabel) addElement(new ControlLabel(),"etiqueta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "panel_arriba").setProperty("text",_simulation.translateString("View.etiqueta.text","\"Función armónica: y = A*sen(w*t)\"")).setProperty("alignment", "CENTER").setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,22").getObject();
    panel_arriba_dch = (JPanel) addElement(new ControlPanel(),"panel_arriba_dch").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel_arriba").setProperty("layout", "HBOX").getObject();
    // The three check boxes write ver, ver_circunferencia and ver_grafica; those booleans drive
    // the visibility of the three blue height lines, the circle panel and the graph panel.
    selector_ver = (JCheckBox) addElement(new ControlCheckBox(),"selector_ver").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel_arriba_dch").setProperty("variable", "ver").setProperty("text",_simulation.translateString("View.selector_ver.text","\"Referencia\"")).setProperty("font", "Arial,PLAIN,20").getObject();
    selector_ver_circ = (JCheckBox) addElement(new ControlCheckBox(),"selector_ver_circ").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_arriba_dch").setProperty("variable", "ver_circunferencia").setProperty("text",_simulation.translateString("View.selector_ver_circ.text","\"Circunferencia\"")).setProperty("font", "Arial,PLAIN,20").getObject();
    selector_ver_grafica = (JCheckBox) addElement(new ControlCheckBox(),"selector_ver_grafica").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_arriba_dch").setProperty("variable", "ver_grafica").setProperty("text",_simulation.translateString("View.selector_ver_grafica.text","\"Gráfica\"")).setProperty("font", "Arial,PLAIN,20").getObject();
    // With an HBOX layout the children appear left to right in the order added: panel_izq, then
    // panelDibujo, then panel_dch.
    panel_principal = (JPanel) addElement(new ControlPanel(),"panel_principal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "ventana").setProperty("layout", "HBOX").getObject();
    panel_izq = (JPanel) addElement(new ControlPanel(),"panel_izq").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel_principal").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.panel_izq.size","\"300,300\"")).getObject();
    // Autoscale is off so the -2 to 2 range never changes; the whole panel is hidden when
    // ver_circunferencia is false.
    panelDibujo_circunferencia = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo_circunferencia").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "panel_izq").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-2.0").setProperty("maximumX", "2.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("visible", "ver_circunferencia").getObject();
    // Centred on the origin and not filled; its width and height come from model methods evaluated
    // on each update.
    circunfernecia = (ElementShape) addElement(new ControlShape2D(),"circunfernecia").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "%_model._method_for_circunfernecia_sizeX()%").setProperty("sizeY", "%_model._method_for_circunfernecia_sizeY()%").setProperty("elementposition", "CENTERED").setProperty("drawingFill", "false").getObject();
    // Arrow from the origin with components (x, y), so its tip is the point (x, y); with x = 0.6
    // and y = 0.8 it ends at (0.6, 0.8).
    radio = (ElementArrow) addElement(new ControlArrow2D(),"radio").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "x").setProperty("sizeY", "y").setProperty("lineWidth", "2").getObject();
    // Horizontal orange segment on the x axis whose start and length come from model methods.
    segmento_x = (ElementSegment) addElement(new ControlSegment2D(),"segmento_x").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "%_model._method_for_segmento_x_x()%").setProperty("y", "0.0").setProperty("sizeX", "%_model._method_for_segmento_x_sizeX()%").setProperty("sizeY", "0.0").setProperty("lineColor", "255,128,0").setProperty("lineWidth", "2").getObject();
    // Vertical orange segment on the y axis whose start and length come from model methods.
    segmento_y = (ElementSegment) addElement(new ControlSegment2D(),"segmento_y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "0.0").setProperty("y", "%_model._method_for_segmento_y_y()%").setProperty("sizeX", "0.0").setProperty("sizeY", "%_model._method_for_segmento_y_sizeY()%").setProperty("lineColor", "255,128,0").setProperty("lineWidth", "2").getObject();
    // Vertical red segment from (x, 0) of height y, so it drops from the arrow tip straight to the
    // x axis; for the tip (0.6, 0.8) it runs from (0.6, 0) to (0.6, 0.8).
    segmento_seno = (ElementSegment) addElement(new ControlSegment2D(),"segmento_seno").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "x").setProperty("y", "0.0").setProperty("sizeX", "0.0").setProperty("sizeY", "y").setProperty("lineColor", "RED").setProperty("lineWidth", "2").getObject();
    // Adds a point from two model methods on each update; norepeat skips a point equal to the
    // previous one.
    trail = (ElementTrail) addElement(new ControlTrail2D(),"trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("inputX", "%_model._method_for_trail_inputX()%").setProperty("inputY", "%_model._method_for_trail_inputY()%").setProperty("norepeat", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2").getObject();
    // Starts at x = -2 with length 4, so it crosses the full panel width at height y; shown only
    // while ver is true.
    segmento_referencia = (ElementSegment) addElement(new ControlSegment2D(),"segmento_referencia").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_circunferencia").setProperty("x", "-2.0").setProperty("y", "y").setProperty("sizeX", "4.0").setProperty("sizeY", "0.0").setProperty("visible", "ver").setProperty("lineColor", "BLUE").getObject();
    // Range -1 to 1 across and -2 to 2 up; the vertical range matches the other two panels so the
    // ball lines up with the arrow tip and the curve.
    panelDibujo = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "panel_principal").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("size", _simulation.translateString("View.panelDibujo.size","\"150,300\"")).getObject();
    // Vertical spring (sizeX 0) anchored at (x_muelle, y_muelle), with a length from a model
    // method.
    muelle = (ElementSpring) addElement(new ControlSpring2D(),"muelle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "x_muelle").setProperty("y", "y_muelle").setProperty("sizeX", "0.0").setProperty("sizeY", "%_model._method_for_muelle_sizeY()%").getObject();
    // Red ball at (0, y), 0.2 wide and tall, on the panel's centre line.
    pelota = (ElementShape) addElement(new ControlShape2D(),"pelota").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "0.0").setProperty("y", "y").setProperty("sizeX", "0.2").setProperty("sizeY", "0.2").setProperty("fillColor", "RED").getObject();
    // Spans -1 to 1, the full panel width, at the ball's height y; shown only while ver is true.
    segmento_desplaza = (ElementSegment) addElement(new ControlSegment2D(),"segmento_desplaza").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-1.0").setProperty("y", "y").setProperty("sizeX", "2.0").setProperty("sizeY", "0.0").setProperty("visible", "ver").setProperty("lineColor", "BLUE").getObject();
    panel_dch = (JPanel) addElement(new ControlPanel(),"panel_dch").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_principal").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.panel_dch.size","\"300,300\"")).getObject();
    // Fixed range of t from 0 to 10 and y from -2 to 2; its message comes from the mensaje
    // variable and it is hidden when ver_grafica is false.
    panelDibujo_seno = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo_seno").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel_dch").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0.0").setProperty("maximumX", "10.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("TRmessage", "%mensaje%").setProperty("visible", "ver_grafica").setProperty("size", _simulation.translateString("View.panelDibujo_seno.size","\"300,300\"")).getObject();
    // Adds the point (t, y) on each update and joins points with lines; norepeat skips a point
    // equal to the last one.
    traza_seno = (InteractiveTrace) addElement(new ControlTrace(),"traza_seno").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_seno").setProperty("x", "t").setProperty("y", "y").setProperty("norepeat", "true").setProperty("connected", "true").getObject();
    // Time axis from the origin to t = 10, the width of the panel's range.
    eje_t = (ElementArrow) addElement(new ControlArrow2D(),"eje_t").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_seno").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "10.0").setProperty("sizeY", "0.0").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2").getObject();
    // Vertical axis at t = 0.1, running from -2 to 2 over the full height.
    eje_y = (ElementArrow) addElement(new ControlArrow2D(),"eje_y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_seno").setProperty("x", "0.1").setProperty("y", "-2.0").setProperty("sizeX", "0.0").setProperty("sizeY", "4.0").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2").getObject();
    // Axis label placed just under the time axis near its right end.
    texto_t = (ElementText) addElement(new ControlText2D(),"texto_t").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_seno").setProperty("x", "9.5").setProperty("y", "-0.5").setProperty("text",_simulation.translateString("View.texto_t.text","\"t\"")).setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE").getObject();
    // Horizontal line at height y across the whole time range 0 to 10, shown with ver like the
    // other two blue lines.
    segmento_amplitud = (ElementSegment) addElement(new ControlSegment2D(),"segmento_amplitud").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panelDibujo_seno").setProperty("x", "0.0").setProperty("y", "y").setProperty("sizeX", "10.0").setProperty("sizeY", "0.0").setProperty("visible", "ver").setProperty("lineColor", "BLUE").getObject();
    // Bottom bar with a left-aligned flow layout and no gaps, holding the buttons, slider and
    // readouts in the order they are added.
    panel_bajo = (JPanel) addElement(new ControlPanel(),"panel_bajo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "ventana").setProperty("layout", "FLOW:left,0,0").setProperty("size", _simulation.translateString("View.panel_bajo.size","\"750,50\"")).getObject();
    // Bound to _isPaused: actionOn and actionOff call two model methods, and the two images follow
    // the state.
    botonDosEstados = (JButton) addElement(new ControlTwoStateButton(),"botonDosEstados").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("variable", "_isPaused").setProperty("font", "Monospaced,BOLD,21").setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("actionOn", "_model._method_for_botonDosEstados_actionOn()").setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("actionOff", "_model._method_for_botonDosEstados_actionOff()").getObject();
    // Step button; its action calls a model method, followed by the shared second action.
    btn_paso = (JButton) addElement(new ControlButton(),"btn_paso").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action", "_model._method_for_btn_paso_action()").setProperty("font", "Monospaced,BOLD,21").getObject();
    // Restart button; its action calls a model method.
    btn_ini = (JButton) addElement(new ControlButton(),"btn_ini").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("image",_simulation.translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action", "_model._method_for_btn_ini_action()").setProperty("font", "Monospaced,BOLD,21").getObject();
    // Writes w within 0.5 to 15 and shows it with two decimals.
    deslizador_w = (JSliderDouble) addElement(new ControlSlider(),"deslizador_w").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("variable", "w").setProperty("minimum", "0.5").setProperty("maximum", "15.0").setProperty("format",_simulation.translateString("View.deslizador_w.format","\"w = #.##\"")).setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,21").getObject();
    // Shows t with two decimals; not editable, so it never writes t.
    campoNumerico_t = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_t").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("variable", "t").setProperty("format",_simulation.translateString("View.campoNumerico_t.format","\"t=#.##\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.campoNumerico_t.size","\"190,50\"")).setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,29").getObject();
    // Shows y with one decimal; also not editable.
    campoNumerico_y = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel_bajo").setProperty("variable", "y").setProperty("format",_simulation.translateString("View.campoNumerico_y.format","\"y=#.#\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.campoNumerico_y.size","\"190,50\"")).setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,29").getObject();
  }

  /**
   * Sets the simulation default values 
   */
  public void reset() {
    // Re-applies only constant property values; properties bound to variables or model methods are
    // not restated and keep their bindings.
    getElement("ventana").setProperty("title",_simulation.translateString("View.ventana.title","\"Movimiento vibratorio armónico\"")).setProperty("visible", "true");
    // Elements that have no constant property to restore are only looked up here.
    getElement("panel_arriba");
    getElement("etiqueta").setProperty("text",_simulation.translateString("View.etiqueta.text","\"Función armónica: y = A*sen(w*t)\"")).setProperty("alignment", "CENTER").setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,22");
    getElement("panel_arriba_dch");
    getElement("selector_ver").setProperty("text",_simulation.translateString("View.selector_ver.text","\"Referencia\"")).setProperty("font", "Arial,PLAIN,20");
    getElement("selector_ver_circ").setProperty("text",_simulation.translateString("View.selector_ver_circ.text","\"Circunferencia\"")).setProperty("font", "Arial,PLAIN,20");
    getElement("selector_ver_grafica").setProperty("text",_simulation.translateString("View.selector_ver_grafica.text","\"Gráfica\"")).setProperty("font", "Arial,PLAIN,20");
    getElement("panel_principal");
    getElement("panel_izq").setProperty("size", _simulation.translateString("View.panel_izq.size","\"300,300\""));
    getElement("panelDibujo_circunferencia").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-2.0").setProperty("maximumX", "2.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0");
    getElement("circunfernecia").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("elementposition", "CENTERED").setProperty("drawingFill", "false");
    getElement("radio").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("lineWidth", "2");
    getElement("segmento_x").setProperty("y", "0.0").setProperty("sizeY", "0.0").setProperty("lineColor", "255,128,0").setProperty("lineWidth", "2");
    getElement("segmento_y").setProperty("x", "0.0").setProperty("sizeX", "0.0").setProperty("lineColor", "255,128,0").setProperty("lineWidth", "2");
    getElement("segmento_seno").setProperty("y", "0.0").setProperty("sizeX", "0.0").setProperty("lineColor", "RED").setProperty("lineWidth", "2");
    getElement("trail").setProperty("norepeat", "true").setProperty("lineColor", "MAGENTA").setProperty("lineWidth", "2");
    getElement("segmento_referencia").setProperty("x", "-2.0").setProperty("sizeX", "4.0").setProperty("sizeY", "0.0").setProperty("lineColor", "BLUE");
    getElement("panelDibujo").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("size", _simulation.translateString("View.panelDibujo.size","\"150,300\""));
    // Only sizeX is constant for the spring; its position and length stay bound.
    getElement("muelle").setProperty("sizeX", "0.0");
    getElement("pelota").setProperty("x", "0.0").setProperty("sizeX", "0.2").setProperty("sizeY", "0.2").setProperty("fillColor", "RED");
    getElement("segmento_desplaza").setProperty("x", "-1.0").setProperty("sizeX", "2.0").setProperty("sizeY", "0.0").setProperty("lineColor", "BLUE");
    getElement("panel_dch").setProperty("size", _simulation.translateString("View.panel_dch.size","\"300,300\""));
    getElement("panelDibujo_seno").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0.0").setProperty("maximumX", "10.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("size", _simulation.translateString("View.panelDibujo_seno.size","\"300,300\""));
    getElement("traza_seno").setProperty("norepeat", "true").setProperty("connected", "true");
    getElement("eje_t").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "10.0").setProperty("sizeY", "0.0").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2");
    getElement("eje_y").setProperty("x", "0.1").setProperty("y", "-2.0").setProperty("sizeX", "0.0").setProperty("sizeY", "4.0").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2");
    getElement("texto_t").setProperty("x", "9.5").setProperty("y", "-0.5").setProperty("text",_simulation.translateString("View.texto_t.text","\"t\"")).setProperty("lineColor", "BLUE").setProperty("fillColor", "BLUE");
    getElement("segmento_amplitud").setProperty("x", "0.0").setProperty("sizeX", "10.0").setProperty("sizeY", "0.0").setProperty("lineColor", "BLUE");
    getElement("panel_bajo").setProperty("size", _simulation.translateString("View.panel_bajo.size","\"750,50\""));
    getElement("botonDosEstados").setProperty("font", "Monospaced,BOLD,21").setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("btn_paso").setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("font", "Monospaced,BOLD,21");
    getElement("btn_ini").setProperty("image",_simulation.translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("font", "Monospaced,BOLD,21");
    getElement("deslizador_w").setProperty("minimum", "0.5").setProperty("maximum", "15.0").setProperty("format",_simulation.translateString("View.deslizador_w.format","\"w = #.##\"")).setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,21");
    getElement("campoNumerico_t").setProperty("format",_simulation.translateString("View.campoNumerico_t.format","\"t=#.##\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.campoNumerico_t.size","\"190,50\"")).setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,29");
    getElement("campoNumerico_y").setProperty("format",_simulation.translateString("View.campoNumerico_y.format","\"y=#.#\"")).setProperty("editable", "false").setProperty("size", _simulation.translateString("View.campoNumerico_y.size","\"190,50\"")).setProperty("background", "WHITE").setProperty("foreground", "0,0,100,255").setProperty("font", "Monospaced,BOLD,29");
    // Every block is lifted so that after reset the model's values can reach all fourteen
    // variables again.
    __x_muelle_canBeChanged__ = true;
    __y_muelle_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __mensaje_canBeChanged__ = true;
    __ver_canBeChanged__ = true;
    __ver_circunferencia_canBeChanged__ = true;
    __ver_grafica_canBeChanged__ = true;
    // The base reset runs last, after the properties are restored and all flags are true.
    super.reset();
  }


}

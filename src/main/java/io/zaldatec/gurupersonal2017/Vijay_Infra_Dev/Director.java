/*
 * Defines a screen as a `Form` subclass whose components and properties are set up through the
 * Kawa-based YAIL runtime. `run()` resets this form's two environments and four queues. It then
 * either creates each component at once when the runtime reports a REPL, or queues the component
 * with its container and property thunk. `$define` calls `run()`, binds the form under its own
 * name, registers queued event delegations, and drains the queues in a fixed order: components,
 * global variables, after-creation promises, property thunks and finally `callInitialize`. At
 * event time `dispatchEvent` and `dispatchGenericEvent` turn names into symbols, look the handler
 * up in the form environment and apply it, sending failures to `PermissionDenied` or
 * `processException`.
 */
package io.zaldatec.gurupersonal2017.Vijay_Infra_Dev;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Director screen. It is built the way High is: run() queues the components, or in the REPL
 * creates them at once, and $define builds the form from the queues.
 */
public class Director extends Form implements Runnable {
    /**
     * Symbols serve two roles. They are keys in the form environment (component names, the handler
     * name, the form's own name), and they are property and type names passed to
     * `setAndCoerceProperty$Ex`.
     */
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_LABEL8;
    static final SimpleSymbol SYM_LABEL2_COPY1_COPY1;
    static final SimpleSymbol SYM_LABEL7_COPY4;
    static final SimpleSymbol SYM_LABEL7_COPY3;
    static final SimpleSymbol SYM_LABEL7_COPY2;
    static final SimpleSymbol SYM_LABEL7_COPY1;
    static final SimpleSymbol SYM_LABEL7_COPY;
    static final SimpleSymbol SYM_LABEL7;
    static final SimpleSymbol SYM_LABEL2_COPY1;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_SCALE_PICTURE_TO_FIT;
    static final SimpleSymbol SYM_PICTURE;
    static final SimpleSymbol SYM_IMAGE1;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_LABEL2_COPY;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_FONT_SIZE;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final SimpleSymbol SYM_LABEL2;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_LABEL1;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_DIRECTOR_BACK_PRESSED;
    static final SimpleSymbol SYM_TEXT_SYMBOL;
    /**
     * A one-element list holding the `text` symbol, with a source position attached.
     * `Director$BackPressed` passes it to `callYailPrimitive` beside its one-element argument
     * list, giving the type of that single argument.
     */
    static final PairWithPosition OPEN_SCREEN_LOCATION;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_THEME;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_SCROLLABLE;
    static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final SimpleSymbol SYM_PRIMARY_COLOR;
    static final SimpleSymbol SYM_MIN_SDK;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_APP_ID;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_NUMBER;
    static final SimpleSymbol SYM_ACCENT_COLOR;
    static final SimpleSymbol SYM_ABOUT_SCREEN;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_DIRECTOR;
    /**
     * `SIZE_22` is shared by the form's `MinSdk` and by `Label2`'s `FontSize`. `SIZE_16` is the
     * `FontSize` of four labels. Changing either shared value changes every such property, while
     * each label's `TextColor` has its own constant and can change alone.
     */
    static final IntNum ACCENT_COLOR_VALUE;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final IntNum FORM_BACKGROUND_COLOR;
    static final IntNum SIZE_22;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final IntNum LABEL1_HEIGHT;
    static final IntNum TEXT_ALIGNMENT_CENTER;
    static final IntNum LABEL2_TEXT_COLOR;
    static final IntNum SIZE_16;
    static final IntNum LABEL2_COPY_TEXT_COLOR;
    static final IntNum FILL_PARENT;
    static final IntNum IMAGE1_HEIGHT;
    static final IntNum VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR;
    static final IntNum VERTICAL_ARRANGEMENT1_WIDTH;
    static final IntNum LABEL2_COPY1_TEXT_COLOR;
    static final IntNum LABEL7_TEXT_COLOR;
    static final IntNum LABEL7_COPY_TEXT_COLOR;
    static final IntNum LABEL7_COPY1_TEXT_COLOR;
    static final IntNum LABEL7_COPY2_TEXT_COLOR;
    static final IntNum LABEL7_COPY3_TEXT_COLOR;
    static final IntNum LABEL7_COPY4_TEXT_COLOR;
    static final IntNum LABEL2_COPY1_COPY1_TEXT_COLOR;
    static final IntNum LABEL8_TEXT_COLOR;
    /**
     * In the queued path `$define` hands the `DEFERRED` text to `Invoke.make` together with the
     * container object. So the text must name a component class whose constructor takes that
     * container.
     */
    static final FString LABEL1_TYPE;
    static final FString LABEL1_DEFERRED_TYPE;
    static final FString LABEL2_TYPE;
    static final FString LABEL2_DEFERRED_TYPE;
    static final FString LABEL2_COPY_TYPE;
    static final FString LABEL2_COPY_DEFERRED_TYPE;
    static final FString IMAGE1_TYPE;
    static final FString IMAGE1_DEFERRED_TYPE;
    static final FString VERTICAL_ARRANGEMENT1_TYPE;
    static final FString VERTICAL_ARRANGEMENT1_DEFERRED_TYPE;
    static final FString LABEL2_COPY1_TYPE;
    static final FString LABEL2_COPY1_DEFERRED_TYPE;
    static final FString LABEL7_TYPE;
    static final FString LABEL7_DEFERRED_TYPE;
    static final FString LABEL7_COPY_TYPE;
    static final FString LABEL7_COPY_DEFERRED_TYPE;
    static final FString LABEL7_COPY1_TYPE;
    static final FString LABEL7_COPY1_DEFERRED_TYPE;
    static final FString LABEL7_COPY2_TYPE;
    static final FString LABEL7_COPY2_DEFERRED_TYPE;
    static final FString LABEL7_COPY3_TYPE;
    static final FString LABEL7_COPY3_DEFERRED_TYPE;
    static final FString LABEL7_COPY4_TYPE;
    static final FString LABEL7_COPY4_DEFERRED_TYPE;
    static final FString LABEL2_COPY1_COPY1_TYPE;
    static final FString LABEL2_COPY1_COPY1_DEFERRED_TYPE;
    static final FString LABEL8_TYPE;
    static final FString LABEL8_DEFERRED_TYPE;

    // Interned symbols and literal values used by the form and its components.
    static {
        try {
            // `readResolve` returns the interned symbol for the name rather than the fresh
            // instance. Symbols made here are therefore the same objects that `string$To$Symbol`
            // yields at dispatch time, and environment lookups keyed by either agree.
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            SYM_LABEL8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
            SYM_LABEL2_COPY1_COPY1 = (SimpleSymbol) new SimpleSymbol("Label2_copy1_copy1").readResolve();
            SYM_LABEL7_COPY4 = (SimpleSymbol) new SimpleSymbol("Label7_copy4").readResolve();
            SYM_LABEL7_COPY3 = (SimpleSymbol) new SimpleSymbol("Label7_copy3").readResolve();
            SYM_LABEL7_COPY2 = (SimpleSymbol) new SimpleSymbol("Label7_copy2").readResolve();
            SYM_LABEL7_COPY1 = (SimpleSymbol) new SimpleSymbol("Label7_copy1").readResolve();
            SYM_LABEL7_COPY = (SimpleSymbol) new SimpleSymbol("Label7_copy").readResolve();
            SYM_LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            SYM_LABEL2_COPY1 = (SimpleSymbol) new SimpleSymbol("Label2_copy1").readResolve();
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            SYM_SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
            SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            SYM_IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_LABEL2_COPY = (SimpleSymbol) new SimpleSymbol("Label2_copy").readResolve();
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_DIRECTOR_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Director$BackPressed").readResolve();
            SYM_TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_LOCATION = PairWithPosition.make(SYM_TEXT_SYMBOL, LList.Empty, "/tmp/1645463953050_0.057076576636780896-0/youngandroidproject/../src/io/zaldatec/sampleuser/Acme_Homes/Director.yail", 110670);
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            SYM_MIN_SDK = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_DIRECTOR = (SimpleSymbol) new SimpleSymbol("Director").readResolve();
            // The two-word form {low, high} builds a non-negative IntNum from an unsigned low
            // word, for values of 2^31 and above.
            ACCENT_COLOR_VALUE = IntNum.make(new int[] {-16738680, 0});
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            FORM_BACKGROUND_COLOR = IntNum.make(new int[] {-15259598, 0});
            SIZE_22 = IntNum.make(22);
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-16728877, 0});
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] {-16738680, 0});
            LABEL1_HEIGHT = IntNum.make(-1001);
            TEXT_ALIGNMENT_CENTER = IntNum.make(1);
            LABEL2_TEXT_COLOR = IntNum.make(new int[] {-81913, 0});
            SIZE_16 = IntNum.make(16);
            LABEL2_COPY_TEXT_COLOR = IntNum.make(new int[] {-769226, 0});
            FILL_PARENT = IntNum.make(-2);
            IMAGE1_HEIGHT = IntNum.make(-1035);
            VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(16777215);
            VERTICAL_ARRANGEMENT1_WIDTH = IntNum.make(-1090);
            LABEL2_COPY1_TEXT_COLOR = IntNum.make(new int[] {-81913, 0});
            LABEL7_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL7_COPY_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL7_COPY1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL7_COPY2_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL7_COPY3_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL7_COPY4_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            LABEL2_COPY1_COPY1_TEXT_COLOR = IntNum.make(new int[] {-81913, 0});
            LABEL8_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            // Run() passes each TYPE to REPL creation and each DEFERRED_TYPE to the queue.
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_COPY_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_COPY_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            IMAGE1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL2_COPY1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_COPY1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY2_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY3_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_COPY4_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_COPY1_COPY1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_COPY1_COPY1_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL8_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL8_DEFERRED_TYPE = new FString("com.google.appinventor.components.runtime.Label");
        } catch (Throwable th) {
            // A failure while building any constant is passed on unchanged through `rethrow`, so
            // the class fails to initialize.
            throw rethrow(th);
        }
    }

    /**
     * `$define` sets this to the instance once `run()` returns, and `run()` clears it on each
     * call. As a static field it is shared by all instances, so the most recent `$define` wins.
     */
    public static Director Director;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are assigned by name: `$define` writes each one with `SlotSet` using the
     * component's symbol text. A field must therefore keep exactly the name used in its `SYM_`
     * constant and in `run()`, which also sets each field to null before creating or queuing it.
     */
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Label Label2_copy;
    public Label Label2_copy1;
    public Label Label2_copy1_copy1;
    public Label Label7;
    public Label Label7_copy;
    public Label Label7_copy1;
    public Label Label7_copy2;
    public Label Label7_copy3;
    public Label Label7_copy4;
    public Label Label8;
    public VerticalArrangement Vertical_Arrangement1;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Queue of (component . event) pairs filled by `addToEvents`. Like the other three queues,
     * `run()` resets it to empty, and it holds the newest entry first because each add conses onto
     * the front.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queue of four-element lists (container, type, name, init thunk). `$define` reverses it so
     * components are built in the order `run()` queued them, which puts each container before its
     * children.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (name, value thunk) lists; `$define` calls each thunk and binds its result in the
     * global-variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Queue of thunks or promises that `$define` forces oldest first, once components and globals
     * exist.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the form's own name and handler names to their objects. It stays null
     * until `run()` makes it.
     */
    public Environment form$Mnenvironment;
    /**
     * A separate map for global variables; here only `addToGlobalVarEnvironment` writes to it.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Each handle wraps the matching method under the runtime's symbol. The constructor creates
     * them, so they exist before `run()` or `$define` hands any of them out.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    /**
     * The static thunk fields are reassigned by every constructor call, so all instances share the
     * handles of the most recently constructed `Director`. Their initial null is always replaced
     * before that instance's `$define` reads them.
     */
    static ModuleMethod nullValueThunk = null;
    public final ModuleMethod $define;
    static ModuleMethod formPropertiesThunk = null;
    public final ModuleMethod Director$BackPressed;
    /**
     * Thunks come in one pair per component: the first of each pair feeds the REPL path and the
     * second the queued path, and both bodies apply the same property settings.
     */
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1DeferredThunk = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod label2DeferredThunk = null;
    static ModuleMethod label2CopyThunk = null;
    static ModuleMethod label2CopyDeferredThunk = null;
    static ModuleMethod image1Thunk = null;
    static ModuleMethod image1DeferredThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod verticalArrangement1DeferredThunk = null;
    static ModuleMethod label2Copy1Thunk = null;
    static ModuleMethod label2Copy1DeferredThunk = null;
    static ModuleMethod label7Thunk = null;
    static ModuleMethod label7DeferredThunk = null;
    static ModuleMethod label7CopyThunk = null;
    static ModuleMethod label7CopyDeferredThunk = null;
    static ModuleMethod label7Copy1Thunk = null;
    static ModuleMethod label7Copy1DeferredThunk = null;
    static ModuleMethod label7Copy2Thunk = null;
    static ModuleMethod label7Copy2DeferredThunk = null;
    static ModuleMethod label7Copy3Thunk = null;
    static ModuleMethod label7Copy3DeferredThunk = null;
    static ModuleMethod label7Copy4Thunk = null;
    static ModuleMethod label7Copy4DeferredThunk = null;
    static ModuleMethod label2Copy1Copy1Thunk = null;
    static ModuleMethod label2Copy1Copy1DeferredThunk = null;
    static ModuleMethod label8Thunk = null;
    static ModuleMethod label8DeferredThunk = null;

    /**
     * Returns the runtime class's simple name, for example `"Label"` for a `Label`, which
     * `dispatchGenericEvent` uses to build handler names. The component must not be null.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Binds `name` to `value` in the form environment, rebinding a name that is already present.
     * The environment must already exist, so this works only after `run()` has made it.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Uses `FALSE`, not null, as the miss value, so callers such as `dispatchGenericEvent` test
     * against `Boolean.FALSE`. A value bound as `FALSE` itself therefore looks the same as an
     * unbound name.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Returns the bound value even when it is null or `FALSE`; only an unbound name, or a missing
     * environment, yields `default$Mnvalue`.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // isBound is consulted only when the environment exists, so a lookup made before run()
        // builds the environment returns the default instead of throwing.
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
        if (bound) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    /**
     * `dispatchEvent` calls this first, to tell a name that is not bound at all from one bound to
     * some other object.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as `addToFormEnvironment` but on the global-variable environment, which `run()` creates
     * under a name separate from the form's.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Stores the pair at the front of the queue. `$define` walks this queue without reversing it,
     * so registrations happen newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * `$define` reads each entry with `car` (container), `cadr` (type), `caddr` (name) and
     * `cadddr` (init thunk), so the order of these four arguments must stay as it is.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Only queues the pair; the value thunk is called later, in `$define`, not here.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Each entry is later passed to `misc.force` by `$define`, in the order it was queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Hands the error's text to `RetValManager`, keeping a null error as null rather than turning
     * it into the text `"null"`.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert on this form, titled with the YAIL error type or else `"Runtime
     * Error"`. For example, a plain `NullPointerException` gives the title `"Runtime Error"` with
     * its own message.
     */
    public void processException(Object ex) {
        try {
            // `getMessage` is found by name through `GetNamedPart` and then called with no
            // arguments, so any object with such a method works here.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            // The third argument is the alert title and the fourth the button text.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Handles an event fired by a named component and returns whether a handler ran without error.
     * A name not bound here drops the delegation for that component and event. A name bound to a
     * different object is ignored. Otherwise the handler receives `args` as a Scheme list, and any
     * failure is reported and returns false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The component name becomes an interned symbol so it matches the keys bound by `run()`
        // and `$define`.
        SimpleSymbol component$Mnname = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(component$Mnname)) {
            // Unregistering means this form is no longer asked to handle that component and event
            // pair.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(component$Mnname) != component) {
            return false;
        } else {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // Arguments reach the handler in array order. `Director$BackPressed` is made with
                // arity 0, so it accepts only an empty `args` array.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException e) {
                e.printStackTrace();
                // The flag works out to IsEqual(eventName, "PermissionNeeded") when the form itself
                // raised the event, and to FALSE for any other component. Only a PermissionNeeded
                // event on the form goes to processException; every other permission failure
                // becomes a PermissionDenied call for that component and event.
                Object formPermissionNeeded = this == component ? IsEqual.apply(eventName, "PermissionNeeded") : Boolean.FALSE;
                if (formPermissionNeeded == Boolean.FALSE) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                    return false;
                }
                processException(e);
                return false;
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
                return false;
            }
        }
    }

    /**
     * Calls a catch-all handler bound as `any$<class>$<event>`; for example, a `Label` firing
     * `Click` looks up `any$Label$Click`. The handler receives the component, `notAlreadyHandled`
     * as a `Boolean`, then the event arguments. Nothing happens when no such name is bound.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol fullName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(fullName);
        if (handler != Boolean.FALSE) {
            try {
                // Builds the list (component flag arg...) by consing onto the argument list, so
                // the handler's first two parameters are always the component and the flag.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                // Same permission rule as in `dispatchEvent`, except that this method returns
                // nothing, so both branches simply end the call.
                Object formPermissionNeeded = this == component ? IsEqual.apply(eventName, "PermissionNeeded") : Boolean.FALSE;
                if (formPermissionNeeded == Boolean.FALSE) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * The full event name comes from EventDispatcher so it matches the keys under which handlers
     * such as Director$BackPressed are bound. Null names are passed on as null rather than as the text
     * "null".
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        // For example, (`"Director"`, `"BackPressed"`) looks up the symbol `run()` bound to the
        // `Director$BackPressed` method; any unbound name gives `FALSE`.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the form in a fixed order that later steps depend on. `run()` fills the queues, the
     * form binds itself, and events are registered. Then components are created in queued order,
     * globals are evaluated, after-creation promises are forced, each property thunk runs, and
     * each component is initialized. A `YailRuntimeError` during creation is shown and skips the
     * remaining steps; other throwables propagate.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the current Kawa language before any code in `run()` executes.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An `Exception` from `run()` is shown but does not stop `$define`, which goes on
                // with whatever `run()` had queued. An `Error` instead reaches the outer catch and
                // is rethrown.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The static Director stays null from the start of run() until this point, so code reached
            // during run() cannot use it.
            Director = this;
            // The form is bound under its own name before any component exists. Top-level
            // components name Director as their container, and without this binding the lookup in the
            // creation loop would return FALSE.
            addToFormEnvironment(SYM_DIRECTOR, this);
            // Each entry is a (component . event) pair: `car` gives the component symbol and `cdr`
            // the event symbol, both passed as strings. For the pair `run()` queues, this
            // registers `Director` with `BackPressed`.
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair pair;
                // A queue that is not a proper list fails here with `WrongType`, naming the
                // offending value, rather than with a bare `ClassCastException`; the loops below
                // do the same.
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object eventComponentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName == null ? null : eventComponentName.toString(), eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // The queue holds the newest entry first, so the reverse restores `run()`'s order.
                // That order is `Label1`, `Label2`, `Label2_copy`, `Image1`,
                // `Vertical_Arrangement1`, then its seven children, then `Label2_copy1_copy1` and
                // `Label8`. The same reversed list is walked three times below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after `run()` has finished queuing, so it sits at the front and, once
                // reversed below, is bound after every global `run()` queued.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Object rest = components;
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    Object component$Mntype = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. `Director` was bound above, and
                    // `Vertical_Arrangement1` comes earlier in this loop than its children. An
                    // unbound container name yields `FALSE` here.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component class named by the type text, passing the container
                    // object to its constructor.
                    Object componentObject = Invoke.make.apply2(component$Mntype, container);
                    // Writes the new object into the Java field of this form that has the
                    // component's name; for example, symbol `Label1` fills field `Label1`.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding by name lets later components use this one as their container, and
                    // lets `dispatchEvent` match the component that fires an event.
                    addToFormEnvironment(componentSymbol, componentObject);
                    rest = pair.getCdr();
                }
                // Reversed so globals are evaluated oldest first. Each thunk runs once and its
                // value is bound; the entry added above binds `*the-null-value*` to null.
                Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globalVars != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) globalVars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globalVars);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object thunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(thunk));
                    globalVars = pair.getCdr();
                }
                // Reversed so promises are forced oldest first. In the queued path this forces the
                // form-properties promise from `run()`, which calls `initFormProperties` after
                // components exist but before their property thunks run.
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) afterCreation;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }
                    // `misc.force` evaluates a `Promise` once and returns its value.
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                Object initRest = components;
                while (initRest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) initRest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initRest);
                    }
                    Object componentInfo = pair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
                    // A `FALSE` entry means the component has no property thunk. The entries
                    // `run()` queues all carry a `ModuleMethod`, so each of them runs here.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                    initRest = pair.getCdr();
                }
                Object initializeRest = components;
                while (initializeRest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) initializeRest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initializeRest);
                    }
                    Object componentInfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    // Reads the component back from its field rather than from the environment, so
                    // the field written during creation must still hold it. Components are
                    // initialized in creation order.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                    initializeRest = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Thunk body for `*the-null-value*`, so that global is bound to Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Body of the form-properties promise queued by `run()` outside the REPL. It sets the same
     * fourteen form properties, with the same values, as the REPL branch of `run()`, so the two
     * lists must be kept alike. The last argument of each call names the type the value is coerced
     * to.
     */
    static Object initFormProperties() {
        // The form is looked up by `SYM_DIRECTOR`, which is why `$define` binds the form under
        // that name before forcing this promise.
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ABOUT_SCREEN, "Acme Homes Ltd. Powered by: Example Labs", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_APP_NAME, "SampleApp", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_MIN_SDK, SIZE_22, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_THEME, "AppTheme.Light", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_TITLE, "Acme Homes", SYM_TEXT_SYMBOL);
        // The promise's value is whatever this last setter returns.
        return runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Handler for the form's BackPressed event. It first makes this form current, then opens the
     * screen named Screen2.
     */
    public Object Director$BackPressed() throws Throwable {
        runtime.setThisForm();
        // The arguments are the primitive, its argument list holding one screen name, the matching
        // type list, and a description string for the call.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN_LOCATION, "open another screen");
    }

    /**
     * Each component has a thunk pair with the same body: the first for the REPL, the second for
     * the queue. Any edit must go to both.
     */
    static Object initLabel1() {
        // `Label1` is given only a `Height`; its other properties keep the component's defaults.
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, LABEL1_HEIGHT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label1`, run by `$define`'s init loop only after every component
     * exists.
     */
    static Object initLabel1Deferred() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, LABEL1_HEIGHT, SYM_NUMBER);
    }

    /**
     * `Label2` has its own `TextColor` constant, separate from those of `Label2_copy1` and
     * `Label2_copy1_copy1`, even though the three hold the same value.
     */
    static Object initLabel2() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, SIZE_22, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "ACME HOLDINGS", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * Run by `$define` in the queued path. It returns the `TextColor` setter's result, which the
     * init loop ignores.
     */
    static Object initLabel2Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, SIZE_22, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "ACME HOLDINGS", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * `Label2_copy` also takes `Width` `FILL_PARENT`, the same constant most labels and `Image1`
     * use.
     */
    static Object initLabel2Copy() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT, "A Happy Life Entails Tranquillity of Mind...", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT_COLOR, LABEL2_COPY_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label2_copy`, with the same six settings in the same order.
     */
    static Object initLabel2CopyDeferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT, "A Happy Life Entails Tranquillity of Mind...", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_TEXT_COLOR, LABEL2_COPY_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * `Image1` carries the screen's only `Picture` setting, together with a `Height`, scaling and
     * full width.
     */
    static Object initImage1() {
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, IMAGE1_HEIGHT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "east_facing.jpeg", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Image1`, run after every component, so all labels exist by the time
     * the picture is set.
     */
    static Object initImage1Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, IMAGE1_HEIGHT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "east_facing.jpeg", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * `Vertical_Arrangement1`'s background color is a one-word `IntNum`, unlike the two-word
     * colors used elsewhere.
     */
    static Object initVerticalArrangement1() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, VERTICAL_ARRANGEMENT1_WIDTH, SYM_NUMBER);
    }

    /**
     * In the queued path this runs after all seven children were already created inside the
     * arrangement, since property thunks run only once the creation loop has ended.
     */
    static Object initVerticalArrangement1Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, VERTICAL_ARRANGEMENT1_WIDTH, SYM_NUMBER);
    }

    /**
     * `Label2_copy1` sits in `Vertical_Arrangement1`. In the REPL path that container must exist
     * before this label is created, and `run()`'s order provides that.
     */
    static Object initLabel2Copy1() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_TEXT, "Director's Message", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_TEXT_COLOR, LABEL2_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label2_copy1`, run in the same relative order as its creation.
     */
    static Object initLabel2Copy1Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_TEXT, "Director's Message", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_TEXT_COLOR, LABEL2_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * `Label7` and each of its five copies set only `Text`, `TextColor` and `Width`, each with its
     * own color constant.
     */
    static Object initLabel7() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "Welcome to Acme Homes Ltd.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT_COLOR, LABEL7_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7`.
     */
    static Object initLabel7Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT, "Welcome to Acme Homes Ltd.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_TEXT_COLOR, LABEL7_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * REPL body for `Label7_copy`, the second label inside `Vertical_Arrangement1`.
     */
    static Object initLabel7Copy() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_TEXT, "We build homes that give every family peace of mind.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_TEXT_COLOR, LABEL7_COPY_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7_copy`.
     */
    static Object initLabel7CopyDeferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_TEXT, "We build homes that give every family peace of mind.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_TEXT_COLOR, LABEL7_COPY_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * REPL body for `Label7_copy1`.
     */
    static Object initLabel7Copy1() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_TEXT, "Each project is planned with care for quality and for the environment.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_TEXT_COLOR, LABEL7_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7_copy1`.
     */
    static Object initLabel7Copy1Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_TEXT, "Each project is planned with care for quality and for the environment.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_TEXT_COLOR, LABEL7_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * REPL body for `Label7_copy2`.
     */
    static Object initLabel7Copy2() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_TEXT, "We hand over on time, with clear and fair dealings.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_TEXT_COLOR, LABEL7_COPY2_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7_copy2`.
     */
    static Object initLabel7Copy2Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_TEXT, "We hand over on time, with clear and fair dealings.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_TEXT_COLOR, LABEL7_COPY2_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * REPL body for `Label7_copy3`.
     */
    static Object initLabel7Copy3() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_TEXT, "Thank you for the trust you place in us.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_TEXT_COLOR, LABEL7_COPY3_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7_copy3`.
     */
    static Object initLabel7Copy3Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_TEXT, "Thank you for the trust you place in us.", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_TEXT_COLOR, LABEL7_COPY3_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * REPL body for `Label7_copy4`, the last child `run()` places in `Vertical_Arrangement1`.
     */
    static Object initLabel7Copy4() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_TEXT, "Mr.Sample, Managing Director", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_TEXT_COLOR, LABEL7_COPY4_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label7_copy4`.
     */
    static Object initLabel7Copy4Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_TEXT, "Mr.Sample, Managing Director", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_TEXT_COLOR, LABEL7_COPY4_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7_COPY4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * `Label2_copy1_copy1` is placed directly on the form in `run()`, unlike `Label2_copy1`, and
     * is the only one of the two with a `TextAlignment`.
     */
    static Object initLabel2Copy1Copy1() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT, "Mr.Sample", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT_COLOR, LABEL2_COPY1_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label2_copy1_copy1`.
     */
    static Object initLabel2Copy1Copy1Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT, "Mr.Sample", SYM_TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_TEXT_COLOR, LABEL2_COPY1_COPY1_TEXT_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2_COPY1_COPY1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * `Label8` sets no `Width`, so it keeps the component's default width.
     */
    static Object initLabel8() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT, "Call Us: +910000000001 / +910000000002", SYM_TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT_COLOR, LABEL8_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * Queued-path body for `Label8`, the last component created and the last one whose property
     * thunk runs.
     */
    static Object initLabel8Deferred() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_FONT_SIZE, SIZE_16, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT, "Call Us: +910000000001 / +910000000002", SYM_TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, SYM_TEXT_COLOR, LABEL8_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * Creates one ModuleMethod per callable, each tied to the frame by a selector number, which
     * Director$frame reads.
     */
    public Director() {
        // Registers this instance with Kawa's module bookkeeping before any method handle is made.
        ModuleInfo.register(this);
        Director$frame frame = new Director$frame();
        // The frame calls back into this instance through `$main`, so this must be set before any
        // handle is used.
        frame.$main = this;
        // The last argument packs the arity as min + max*4096, so 4097 means exactly one argument
        // and 8194 exactly two.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        // 8193 = 2*4096 + 1, so one or two arguments, matching the two `lookupInFormEnvironment`
        // overloads.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
        // 16388 = 4*4096 + 4: exactly four arguments, the four fields of a component queue entry.
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
        // Arity 0: the null-value thunk, `$define`, the form-properties thunk, the handler and
        // every component thunk take no arguments.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime7371187460304877459.scm:615");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        // Selector 19 is the form-properties thunk, which `run()` wraps in a `Promise` for the
        // queued path.
        formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        // Run() binds this method under SYM_DIRECTOR_BACK_PRESSED, and lookupHandler must build the
        // same name from "Director" and "BackPressed". The symbol text and the component and event
        // names must agree.
        this.Director$BackPressed = new ModuleMethod(frame, 20, SYM_DIRECTOR_BACK_PRESSED, 0);
        // Selectors 21 to 48 pair up per component in `run()`'s order: the odd selector is the
        // REPL thunk and the even one the queued thunk.
        label1Thunk = new ModuleMethod(frame, 21, null, 0);
        label1DeferredThunk = new ModuleMethod(frame, 22, null, 0);
        label2Thunk = new ModuleMethod(frame, 23, null, 0);
        label2DeferredThunk = new ModuleMethod(frame, 24, null, 0);
        label2CopyThunk = new ModuleMethod(frame, 25, null, 0);
        label2CopyDeferredThunk = new ModuleMethod(frame, 26, null, 0);
        image1Thunk = new ModuleMethod(frame, 27, null, 0);
        image1DeferredThunk = new ModuleMethod(frame, 28, null, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 29, null, 0);
        verticalArrangement1DeferredThunk = new ModuleMethod(frame, 30, null, 0);
        label2Copy1Thunk = new ModuleMethod(frame, 31, null, 0);
        label2Copy1DeferredThunk = new ModuleMethod(frame, 32, null, 0);
        label7Thunk = new ModuleMethod(frame, 33, null, 0);
        label7DeferredThunk = new ModuleMethod(frame, 34, null, 0);
        label7CopyThunk = new ModuleMethod(frame, 35, null, 0);
        label7CopyDeferredThunk = new ModuleMethod(frame, 36, null, 0);
        label7Copy1Thunk = new ModuleMethod(frame, 37, null, 0);
        label7Copy1DeferredThunk = new ModuleMethod(frame, 38, null, 0);
        label7Copy2Thunk = new ModuleMethod(frame, 39, null, 0);
        label7Copy2DeferredThunk = new ModuleMethod(frame, 40, null, 0);
        label7Copy3Thunk = new ModuleMethod(frame, 41, null, 0);
        label7Copy3DeferredThunk = new ModuleMethod(frame, 42, null, 0);
        label7Copy4Thunk = new ModuleMethod(frame, 43, null, 0);
        label7Copy4DeferredThunk = new ModuleMethod(frame, 44, null, 0);
        label2Copy1Copy1Thunk = new ModuleMethod(frame, 45, null, 0);
        label2Copy1Copy1DeferredThunk = new ModuleMethod(frame, 46, null, 0);
        label8Thunk = new ModuleMethod(frame, 47, null, 0);
        label8DeferredThunk = new ModuleMethod(frame, 48, null, 0);
    }

    /**
     * Runnable entry point, and the one `$define` calls. It runs the module body through a
     * `CallContext`, then lets `runCleanup` finish with the saved consumer and any caught
     * throwable.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // Values written during the body go to a `VoidConsumer`, so the results the REPL branch
        // writes are discarded on this path.
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    // In the REPL components are created at once; otherwise they are queued and built in $define.
    public final void run(CallContext $ctx) {
        // When entered through `run()`, `$result` is the `VoidConsumer` installed there.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Must come before any `addToFormEnvironment` call below, since those write into this map.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_DIRECTOR));
        // Globals live in a separate environment named Director-global-vars, so a global and a
        // component with the same name do not collide.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_DIRECTOR), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Director = null;
        this.form$Mnname$Mnsymbol = SYM_DIRECTOR;
        // All four queues start empty on every run, so entries from an earlier run are dropped
        // before new ones are added.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every REPL test compares the runtime flag with `FALSE`, so any other value, not only
        // `TRUE`, selects the REPL path.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ABOUT_SCREEN, "Acme Homes Ltd. Powered by: Example Labs", SYM_TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_APP_NAME, "SampleApp", SYM_TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_MIN_SDK, SIZE_22, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_THEME, "AppTheme.Light", SYM_TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_TITLE, "Acme Homes", SYM_TEXT_SYMBOL);
            // Only the last setter's result is written to `$result`.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_DIRECTOR, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), $result);
        } else {
            // Outside the REPL the form properties are deferred as a `Promise` around
            // `formPropertiesThunk` and forced in `$define` once components exist.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_DIRECTOR_BACK_PRESSED, this.Director$BackPressed);
        } else {
            // The handler is bound at once rather than queued, so it is already in the environment
            // when `$define` registers the `BackPressed` delegation.
            addToFormEnvironment(SYM_DIRECTOR_BACK_PRESSED, this.Director$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL registers delegation at once against the current form. Outside it, the
            // (Director . BackPressed) pair is queued and registered in $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Director", "BackPressed");
        } else {
            addToEvents(SYM_DIRECTOR, SYM_BACK_PRESSED);
        }
        // Each component follows one pattern: clear its field, then either create it in the REPL
        // with its REPL thunk or queue (container, type, name, queued thunk). A new component also
        // needs its field, symbol, type constants, thunk pair and selectors.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, LABEL1_TYPE, SYM_LABEL1, label1Thunk), $result);
        } else {
            // Queued with the form as container. `Label1` through `Vertical_Arrangement1`,
            // `Label2_copy1_copy1` and `Label8` all name `SYM_DIRECTOR`.
            addToComponents(SYM_DIRECTOR, LABEL1_DEFERRED_TYPE, SYM_LABEL1, label1DeferredThunk);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, LABEL2_TYPE, SYM_LABEL2, label2Thunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, LABEL2_DEFERRED_TYPE, SYM_LABEL2, label2DeferredThunk);
        }
        this.Label2_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, LABEL2_COPY_TYPE, SYM_LABEL2_COPY, label2CopyThunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, LABEL2_COPY_DEFERRED_TYPE, SYM_LABEL2_COPY, label2CopyDeferredThunk);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, IMAGE1_TYPE, SYM_IMAGE1, image1Thunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, IMAGE1_DEFERRED_TYPE, SYM_IMAGE1, image1DeferredThunk);
        }
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, VERTICAL_ARRANGEMENT1_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, VERTICAL_ARRANGEMENT1_DEFERRED_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1DeferredThunk);
        }
        // From here through `Label7_copy4` the container is `Vertical_Arrangement1`, which was
        // queued earlier, so it exists when these are created.
        this.Label2_copy1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL2_COPY1_TYPE, SYM_LABEL2_COPY1, label2Copy1Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL2_COPY1_DEFERRED_TYPE, SYM_LABEL2_COPY1, label2Copy1DeferredThunk);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_TYPE, SYM_LABEL7, label7Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_DEFERRED_TYPE, SYM_LABEL7, label7DeferredThunk);
        }
        this.Label7_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY_TYPE, SYM_LABEL7_COPY, label7CopyThunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY_DEFERRED_TYPE, SYM_LABEL7_COPY, label7CopyDeferredThunk);
        }
        this.Label7_copy1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY1_TYPE, SYM_LABEL7_COPY1, label7Copy1Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY1_DEFERRED_TYPE, SYM_LABEL7_COPY1, label7Copy1DeferredThunk);
        }
        this.Label7_copy2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY2_TYPE, SYM_LABEL7_COPY2, label7Copy2Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY2_DEFERRED_TYPE, SYM_LABEL7_COPY2, label7Copy2DeferredThunk);
        }
        this.Label7_copy3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY3_TYPE, SYM_LABEL7_COPY3, label7Copy3Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY3_DEFERRED_TYPE, SYM_LABEL7_COPY3, label7Copy3DeferredThunk);
        }
        this.Label7_copy4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY4_TYPE, SYM_LABEL7_COPY4, label7Copy4Thunk), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL7_COPY4_DEFERRED_TYPE, SYM_LABEL7_COPY4, label7Copy4DeferredThunk);
        }
        // The last two labels go back to the form as their container, after the arrangement and
        // its children.
        this.Label2_copy1_copy1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, LABEL2_COPY1_COPY1_TYPE, SYM_LABEL2_COPY1_COPY1, label2Copy1Copy1Thunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, LABEL2_COPY1_COPY1_DEFERRED_TYPE, SYM_LABEL2_COPY1_COPY1, label2Copy1Copy1DeferredThunk);
        }
        this.Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_DIRECTOR, LABEL8_TYPE, SYM_LABEL8, label8Thunk), $result);
        } else {
            addToComponents(SYM_DIRECTOR, LABEL8_DEFERRED_TYPE, SYM_LABEL8, label8DeferredThunk);
        }
        // Called last, after every component has been created or queued.
        runtime.initRuntime();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked `Throwable` pass without a throws clause. The declared
        // `RuntimeException` return lets callers write `throw rethrow(th)`, though the method
        // never returns normally.
        throw (T) thrown;
    }
}

// Stand-in for LWJGL 2's keyboard, which works only in the game client's own window: the key names
// by code, which keys are down, and the last key event, which the stand-in client sets.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_Y = 21;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_Z = 44;
	public static final int KEY_X = 45;
	public static final int KEY_B = 48;
	public static final int KEY_N = 49;
	public static final int KEY_M = 50;
	public static final int KEY_NUMPADENTER = 156;
	private static final String NAMES = "0 NONE ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET "
			+ "RBRACKET RETURN LCONTROL A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA "
			+ "PERIOD SLASH RSHIFT MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10 NUMLOCK SCROLL NUMPAD7 "
			+ "NUMPAD8 NUMPAD9 SUBTRACT NUMPAD4 NUMPAD5 NUMPAD6 ADD NUMPAD1 NUMPAD2 NUMPAD3 NUMPAD0 DECIMAL|87 F11 F12|"
			+ "100 F13 F14 F15 F16 F17 F18|112 KANA F19|121 CONVERT|123 NOCONVERT|125 YEN|141 NUMPADEQUALS|"
			+ "144 CIRCUMFLEX AT COLON UNDERLINE KANJI STOP AX UNLABELED|156 NUMPADENTER RCONTROL|167 SECTION|"
			+ "179 NUMPADCOMMA|181 DIVIDE|183 SYSRQ RMENU|196 FUNCTION PAUSE|199 HOME UP PRIOR|203 LEFT|205 RIGHT|"
			+ "207 END DOWN NEXT INSERT DELETE|218 CLEAR LMETA RMETA APPS POWER SLEEP";
	private static final String[] names = new String[256];
	private static final boolean[] down = new boolean[256];
	private static int eventKey;
	private static char eventCharacter;
	private static boolean eventState;

	static {
		for (String run : NAMES.split("\\|")) {
			String[] words = run.split(" ");
			for (int i = 1; i < words.length; i++)
				names[Integer.parseInt(words[0]) + i - 1] = words[i];
		}
	}

	public static String getKeyName(int key) {
		return names[key];
	}

	public static boolean isKeyDown(int key) {
		return down[key];
	}

	public static int getEventKey() {
		return eventKey;
	}

	public static char getEventCharacter() {
		return eventCharacter;
	}

	public static boolean getEventKeyState() {
		return eventState;
	}

	/**
	 * This is ignored here. LWJGL would then repeat key-down events while a key is held, which
	 * this stub never sends.
	 */
	public static void enableRepeatEvents(boolean enable) {
	}

	/**
	 * A key goes down or up; this stays the last event until the next one.
	 */
	public static void event(int key, char character, boolean pressed) {
		down[key] = pressed;
		eventKey = key;
		eventCharacter = character;
		eventState = pressed;
	}
}

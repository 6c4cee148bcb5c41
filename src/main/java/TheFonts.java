/**
 * Holds which operating system the program runs on, as DipoleAnt reads it from os.name.
 */
class TheFonts {
	static boolean MAC_OS_X;
	static boolean PC_OS;

	static void setMAC_OS_X(boolean mac) {
		MAC_OS_X = mac;
	}

	static void setPC_OS(boolean pc) {
		PC_OS = pc;
	}
}

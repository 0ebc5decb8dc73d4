/*
 * Holds the package's permission name constants as string fields.
 */
package com.privevex.mathsformula;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.privevex.mathsformula.permission.C2D_MESSAGE";
	}
}

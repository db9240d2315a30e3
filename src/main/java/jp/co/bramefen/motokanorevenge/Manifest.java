/*
 * Exposes the app's permission name as a compile-time string constant.
 */
package jp.co.bramefen.motokanorevenge;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "jp.co.bramefen.motokanorevenge.permission.C2D_MESSAGE";
	}
}

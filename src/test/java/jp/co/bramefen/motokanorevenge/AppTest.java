/*
 * Robolectric tests that check the app's package identity and its C2D_MESSAGE permission, and that
 * each generated drawable and raw resource id maps back to its field name and loads.
 */
package jp.co.bramefen.motokanorevenge;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void permission() throws Exception {
		PackageManager manager = context.getPackageManager();
		assertEquals(R.class.getPackage().getName(), context.getPackageName());
		// The permission must be declared by this same package, not only requested from another
		// one.
		assertEquals(context.getPackageName(), manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
		String[] requested = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void drawables() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// The R fields are static, so getInt takes a null receiver.
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			assertNotNull(resources.getDrawable(id, null));
		}
		// The id one past ouya_xiaomi_icon is expected to hold no drawable, so this lookup must
		// throw.
		assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(R.drawable.ouya_xiaomi_icon + 1, null));
	}

	@Test
	public void raws() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			try (InputStream in = resources.openRawResource(id)) {
				// Reading to the end makes an unreadable raw resource fail the test; the try block
				// closes each stream.
				in.readAllBytes();
			}
		}
	}
}

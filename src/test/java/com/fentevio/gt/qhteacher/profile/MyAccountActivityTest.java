/*
 * Edits every field of MyAccountActivity for the logged-in teacher and saves. It types a name,
 * picks a sex and a city (fetching the city list first), sets the birthday wheels and replaces the
 * first picture from the gallery. The save must finish the screen and store each value in the
 * teacher info held by app data.
 */
package com.fentevio.gt.qhteacher.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.NumberPicker;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

public class MyAccountActivityTest extends AppTestBase {

	@Test
	public void savesEditedFieldsPickedValuesAndPictureThenCloses() throws Exception {
		logIn(TEACHER_MOBILE, TEACHER_PASSWORD);
		// Kept so the end can show the first picture was replaced.
		String oldPicture = appData().getmTeacherInfo().getTeacherInfo().getPicLists().get(0).getImage();

		MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
		type(account, R.id.name_edit, "王老师");
		account.findViewById(R.id.sex_view).performClick();
		// Sheet item 2 for sex is saved as 1, as asserted below.
		pickSheetItem(2);
		// no city list is cached yet: the tap fetches it, then shows it
		account.findViewById(R.id.city_view).performClick();
		// The city sheet shows only after the list arrives, so the test waits for app data to hold
		// it before picking.
		waitFor(() -> appData().getmCityInfoList() != null);
		// Item 2 of the fetched list is saved as cityId 2.
		pickSheetItem(2);
		account.findViewById(R.id.birthday_view).performClick();
		AlertDialog dateDialog = latestAlert();
		((NumberPicker) dateDialog.findViewById(R.id.year_wheel)).setValue(1990);
		((NumberPicker) dateDialog.findViewById(R.id.month_wheel)).setValue(3);
		((NumberPicker) dateDialog.findViewById(R.id.day_wheel)).setValue(15);
		// Wheels 1990, 3 and 15 are saved as "1990-03-15", with month and day padded to two
		// digits.
		dateDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		account.findViewById(R.id.picture_view1).performClick();
		// Item 1 of the picture sheet is the gallery pick; its result below carries a real 8x8 PNG
		// file.
		pickSheetItem(1);
		File picture = new File(account.getCacheDir(), "picture.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picture)));

		account.findViewById(R.id.save_button).performClick();
		// The save finishes the screen only after it completes, so the stored info is read after
		// isFinishing turns true.
		waitFor(account::isFinishing);
		QhTeacherInfo saved = appData().getmTeacherInfo().getTeacherInfo();
		assertEquals("王老师", saved.getName());
		assertEquals(1, saved.getSex());
		assertEquals(2, saved.getCityId().intValue());
		assertEquals("1990-03-15", saved.getBirthday());
		assertNotEquals(oldPicture, saved.getPicLists().get(0).getImage());
	}
}

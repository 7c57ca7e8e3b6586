/*
 * Adds, looks up and removes events in the device calendar through the CalendarContract content
 * provider. Each public entry point except hasCalendarPermission and hasEvents first resolves a
 * calendar id with getCalendarId, which may create a calendar as a side effect, and stops with
 * false when that id is negative. addEvent fills in default times and asks hasEvents whether a
 * matching event exists. Only when none matches does it insert the event, then a reminder tied to
 * the new event id. deleteEvents finds events by content and the default time zone, then deletes
 * each one and its reminders by id.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.config4.StringDecoder;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
	/**
	 * These account values are decoded once at class load. createCalendar puts accountType and
	 * ownerAccount both into the inserted row and into the insert URI's query parameters, so the
	 * two places name the same account.
	 */
	private static final String accountName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
	private static final String accountType = StringDecoder.decrypt(new byte[]{}, new byte[]{});
	private static final String ownerAccount = StringDecoder.decrypt(new byte[]{}, new byte[]{});
	private static final String displayName = StringDecoder.decrypt(new byte[]{}, new byte[]{});

	/**
	 * Returns true in two cases: when a new event and its reminder were both written, and when a
	 * matching event already exists. Returns false on a null context, an empty title or content,
	 * no usable calendar, or any provider failure. A time of 0 means use the default.
	 */
	public static boolean addEvent(Context context, String title1, String content, final long beginTime,
								   final long endTime, String location) {

		// Only title and content must be non-empty; location may be null and is passed on as a
		// selection argument and a column value.
		if (context == null || TextUtils.isEmpty(title1) || TextUtils.isEmpty(content)) {
            logStep("", "");
			return false;
		}

		int calendarId = getCalendarId(context);
        logStep("", "");
		if (calendarId < 0) {
			return false;
		}
        logEvent(-349504775, "", "", 0.37205833f);

		TimeZone tz = TimeZone.getDefault();

		long startTime = beginTime;
		// A begin time of 0 stands for the current moment.
		if (startTime == 0) {
			Calendar startDate = Calendar.getInstance();
            logStep("", "");
			startTime = startDate.getTimeInMillis();
		}

		long endTimeTemp = endTime;
		if (endTimeTemp == 0) {
            logEvent(-396813757, "", "", 0.8704826f);
			// The default end is 59 minutes after the start: 59*60*1000 = 3,540,000 ms, so a start
			// of 1,000,000 gives an end of 4,540,000.
			endTimeTemp = startTime + 59 * 60 * 1000;
		}

		//去重
		String selection = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logEvent(-29670512, "", "", 0.6082865f);

		// The order of these six values must match the placeholders in the decoded selection
		// string. The device's default time zone ID is the last argument.
		String[] selectionArgs = new String[] { String.valueOf(startTime), String.valueOf(endTimeTemp), title1, content, location, tz.getID() };

		// A match ends the call with true and inserts nothing, so repeating a call whose arguments
		// the selection matches does not add another copy.
		if (hasEvents(context, selection, selectionArgs)) {
            logStep("", "");
			return true;
		}

		try {

			ContentValues event = new ContentValues();
            logEvent(1139258816, "", "", 0.35138893f);

			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), startTime);
			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), endTimeTemp);

			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), title1);
            logEvent(-1792601421, "", "", 0.057434916f);
			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), content);

			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);

			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), location);
            logEvent(-1756694159, "", "", 0.19203126f);
			event.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), tz.getID());
			// The insert returns the new event's URI, and parseId reads the trailing row id that
			// the reminder row must reference.
			Uri ul = context.getContentResolver()
					.insert(CalendarContract.Events.CONTENT_URI, event);

			long eventId = ContentUris.parseId(ul);
			if (eventId == 0) {
                logEvent(1522495471, "", "", 0.40334916f);
				return false;
			}

			// The reminder is inserted only after the event exists. If this insert fails, the
			// event row stays in place while the method returns false.
			ContentValues values = new ContentValues();
            logEvent(-2020201742, "", "", 0.49585044f);
			values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventId);
			values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
			values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), CalendarContract.Reminders.METHOD_ALERT);
			Uri reminder_uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);

            logStep("", "");
			if (reminder_uri == null || ContentUris.parseId(reminder_uri) == 0) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
        logEvent(-1500252507, "", "", 0.19351768f);
		return true;
	}

	/**
	 * Uses an existing calendar if the query finds one. Otherwise it creates one and then queries
	 * again, returning whatever queryCalendarId finds rather than the id that createCalendar
	 * returned. Returns -1 when creation fails.
	 */
	private static int getCalendarId(Context context) {
		int id = queryCalendarId(context);
		if (id >= 0) {
            logStep("", "");
			return id;
		} else {
			long calId = createCalendar(context);
			if (calId >= 0) {
                logStep("", "");
				return queryCalendarId(context);
			} else {
				return -1;
			}
		}
	}

	/**
	 * Returns true even when no event matches, because the loop simply runs zero times. Any
	 * exception while querying or deleting makes it return false, and rows already deleted stay
	 * deleted.
	 */
	public static boolean deleteEvents(Context context, String content) {

		if (context == null) {
            logStep("", "");
			return false;
		}

		int calendarId = getCalendarId(context);
        logEvent(687382211, "", "", 0.049589634f);
		if (calendarId < 0) {
			return false;
		}

		String selection = StringDecoder.decrypt(new byte[]{},
				new byte[]{});
        logStep("", "");
		TimeZone tz = TimeZone.getDefault();
		// The content must come first and the time zone ID second, matching the placeholders of
		// the decoded selection.
		String[] selectionArgs = new String[] { content, tz.getID() };
		ContentResolver cr = context.getContentResolver();
		// try-with-resources closes the cursor even when a delete inside the loop throws.
		try (Cursor query = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {

			while (query.moveToNext()) {
                logEvent(-1254671885, "", "", 0.9650255f);
				// The id is read as a string so it can serve directly as the selection argument
				// for both deletes.
				String eventIdStr = query.getString(query.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{},
						new byte[]{})));

				String where = StringDecoder.decrypt(new byte[]{},
						new byte[]{});
				String[] deleteArgs = { eventIdStr };

				cr.delete(CalendarContract.Events.CONTENT_URI, where, deleteArgs);

                logStep("cefg", "");

				String remindersWhere = StringDecoder.decrypt(new byte[]{},
						new byte[]{});
				// Reminders are removed with the same id argument, right after their event.
				cr.delete(CalendarContract.Reminders.CONTENT_URI, remindersWhere, deleteArgs);

			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
        logEvent(-1316812029, "", "", 0.8176017f);
		return true;
	}

	/**
	 * Queries every calendar with no selection and takes the id of the first row. Returns -1 for a
	 * null cursor, an empty result or any exception. The finally block closes the cursor on every
	 * path.
	 */
	private static int queryCalendarId(Context context) {

		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
		try {
            logEvent(2015210306, "", "", 0.54122955f);
			if (cursor == null) {
                logStep("", "");
				return -1;
			}
			int count = cursor.getCount();

			if (count > 0) {

				cursor.moveToFirst();
				int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{},
						new byte[]{})));
				return id;
			} else {

				return -1;
			}
		} catch (Exception e) {
            logStep("", "");
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Builds a calendar row with owner access level, blue colour and the default time zone, then
	 * inserts it through a URI that carries the account as query parameters. Returns the new row
	 * id, or -1 when the insert yields null.
	 */
	private static long createCalendar(Context context) {
		TimeZone timeZone = TimeZone.getDefault();
        logEvent(-161038874, "", "", 0.44653833f);

		ContentValues value = new ContentValues();
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountName);

		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountType);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ownerAccount);
        logStep("", "");

		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), displayName);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Color.BLUE);
		String accessLevelKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logStep("", "");
		value.put(accessLevelKey, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountType);
        logEvent(-45615210, "", "", 0.2310136f);
		value.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);

		Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
		builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
				StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        logStep("", "");
		builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountType);
		builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ownerAccount);
        logEvent(-457500174, "", "", 0.3534878f);
		Uri uri = builder.build();
		Uri insert = context.getContentResolver().insert(uri, value);
		return insert == null ? -1 : ContentUris.parseId(insert);
	}

	/**
	 * Unlike addEvent's check, this one matches on four arguments: start, end, content and the
	 * time zone ID, with no title or location. It can also create a calendar through
	 * getCalendarId.
	 */
	public static boolean hasEvent(Context context, long startTime, long endTime, String content) {

		if (context == null) {
			return false;
		}
        logEvent(-270161480, "", "", 0.20598102f);
		int calendarId = getCalendarId(context);
		if (calendarId < 0) {
			return false;
		}

        logStep("", "");
		String selection = StringDecoder.decrypt(new byte[]{},
				new byte[]{});

		String[] selectionArgs = new String[] { String.valueOf(startTime), String.valueOf(endTime), content,
				TimeZone.getDefault().getID() };

        logEvent(1119717201, "", "", 0.80330235f);
		return hasEvents(context, selection, selectionArgs);
	}

	/**
	 * True only when both permissions are granted; a null context gives false.
	 */
	public static boolean hasCalendarPermission(Context context) {

		if (context == null) {
            logStep("", "");
			return false;
		}
		return ContextCompat.checkSelfPermission(context, StringDecoder.decrypt(new byte[]{},
				new byte[]{})) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context,
						StringDecoder.decrypt(new byte[]{},
								new byte[]{})) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Any matching row counts as a hit. A null cursor is treated as no match, and the cursor is
	 * closed on both branches. The context must not be null, because it is dereferenced directly.
	 */
	public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {

		ContentResolver cr = context.getContentResolver();

        logEvent(-382512100, "", "", 0.8480003f);
		Cursor query = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);

		if (query != null && query.getCount() != 0) {
            logEvent(-1020244245, "", "", 0.8898623f);
			query.close();
			return true;
		} else {
			if (query != null) {
				query.close();
			}
			return false;
		}
	}

    public static void logEvent(int code, String tag, String message, float value) {}
    public static void logStep(String tag, String message) {}}

/*
 * Each subscription is one row holding its handle, topic, QoS and a 0/1 notify flag under an
 * autoincremented _id. That id, returned on insert, is what a later delete matches. Each call
 * opens the writable database and closes it when done.
 */
package com.telberix.stock.mqtt;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the MQTT subscriptions in a small SQLite table so they outlive the process.
 */
public class Persistence extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mqtt_subscriptions.db";
    private static final String TABLE = "subscriptions";

    public Persistence(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_handle TEXT, topic TEXT, qos INTEGER, notify INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the row id the subscription is stored under.
     */
    public long persistSubscription(Subscription subscription) {
        ContentValues values = new ContentValues();
        values.put("client_handle", subscription.getClientHandle());
        values.put("topic", subscription.getTopic());
        values.put("qos", subscription.getQos());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        values.put("notify", subscription.isEnableNotifications() ? 1 : 0);
        SQLiteDatabase db = getWritableDatabase();
        // insert gives the new row id, or -1 when the row could not be written.
        long id = db.insert(TABLE, null, values);
        db.close();
        return id;
    }

    public void deleteSubscription(Subscription subscription) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches only by the stored row id, so the subscription must carry the id
        // persistSubscription returned; with no matching row nothing is deleted.
        db.delete(TABLE, "_id=?", new String[]{String.valueOf(subscription.getPersistenceId())});
        db.close();
    }
}

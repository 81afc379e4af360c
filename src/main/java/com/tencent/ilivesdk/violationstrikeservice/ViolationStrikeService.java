package com.tencent.ilivesdk.violationstrikeservice;

import android.content.Context;

import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;

import app.sytato.roomadmin.RoomAdminQuery;
import e.n.f.roomadmin.PersonalMessageImpl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The room's violation strike service: hears the personal messages that the room's supervision
 * pushes to the anchor and tells each of its listeners the notice text. The pushes name no strike
 * type that the tree knows, so the type is passed as null.
 */
public class ViolationStrikeService implements ViolationStrikeServiceInterface, RoomAdminQuery.RoomUserCallback {
    public final Set<ViolationStrikeListener> listeners = new CopyOnWriteArraySet<>();
    public PersonalMessageImpl personalMessages;

    public void setPersonalMessages(PersonalMessageImpl personalMessages) {
        this.personalMessages = personalMessages;
    }

    @Override
    public void onCreate(Context context) {
        personalMessages.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        personalMessages.listeners.remove(this);
        personalMessages.release();
        listeners.clear();
    }

    @Override
    public void addListener(ViolationStrikeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ViolationStrikeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onUserResult(long uid, String msg, int msgType) {
        for (ViolationStrikeListener listener : listeners) {
            listener.onViolationStrike(null, msg);
        }
    }
}

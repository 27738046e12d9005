package com.teltarex.security.module.quotation.view.model;

/**
 * Posted on the bus when the user logs out or switches accounts in the settings; carries no
 * state.
 */
public final class LoginStatusChangedEvent {
}

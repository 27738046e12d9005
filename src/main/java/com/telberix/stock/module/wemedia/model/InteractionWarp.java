/*
 * Serializable wrapper for one Interaction, which stays null when absent.
 */
package com.telberix.stock.module.wemedia.model;

import java.io.Serializable;

public class InteractionWarp implements Serializable {
    Interaction interaction;

    public Interaction getInteraction() {
        return interaction;
    }
}

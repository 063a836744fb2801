/*
 * Holds one contact's display name, which MainActivity reads from the contacts provider.
 */
package com.midevio.whatsap.ringtones;

public class Contact {
    private final String name;

    public Contact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Carries one name string, fixed when the object is built.
 */
package com.file.manager.listener;

public class StructDescriptor {
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}

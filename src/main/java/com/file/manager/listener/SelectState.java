/*
 * Selection state of a group: no item chosen, every item chosen, or SELECTED when only some are.
 */
package com.file.manager.listener;

public enum SelectState
{
    NONE,
    ALL,
    SELECTED;
}

/*
 * Stand-in for the app runtime's description of a component on a page; the plug-in only passes
 * it on.
 */
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}

/*
 * Always returns false, for callers needing a condition that never holds.
 */
package com.zenreto.procedures;

public class UnusableProcedure {
	public static boolean execute() {
		return false;
	}
}

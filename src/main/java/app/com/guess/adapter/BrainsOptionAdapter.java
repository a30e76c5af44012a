/*
 * Behaves exactly as GuessOptionAdapter does, adding nothing of its own.
 */
package app.com.guess.adapter;

public class BrainsOptionAdapter extends GuessOptionAdapter {
}

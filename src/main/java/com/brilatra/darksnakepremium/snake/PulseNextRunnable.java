/*
 * Hands a pulse one link down the chain; the tail, with no next node, ends it.
 */
package com.brilatra.darksnakepremium.snake;

class PulseNextRunnable implements Runnable {
    final SnakeNode node;

    PulseNextRunnable(SnakeNode node) {
        this.node = node;
    }

    public void run() {
        if (this.node.next != null) {
            this.node.next.pulse();
        }

    }
}

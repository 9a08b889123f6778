package com.ralvavan.niangaomama.pop;

/**
 * One step of a chain of popups that must not show together. checkPop decides whether this step
 * shows its popup; a step that shows nothing calls executeNext so the next step checks. A step that
 * shows its popup ends the chain there.
 */
public abstract class AbstractPopChain {

    private AbstractPopChain next;

    public abstract void checkPop();

    /**
     * Hands over to the next step, if there is one.
     */
    protected void executeNext() {
        if (next != null) {
            next.checkPop();
        }
    }

    /**
     * Links steps in the order they are added; build returns the first, whose checkPop starts the
     * chain. A chain with no steps builds to null.
     */
    public static class Builder {
        private AbstractPopChain first;
        private AbstractPopChain last;

        public Builder chain(AbstractPopChain popChain) {
            if (popChain == null) {
                return this;
            }
            if (first == null) {
                first = popChain;
            } else {
                last.next = popChain;
            }
            last = popChain;
            return this;
        }

        public AbstractPopChain build() {
            return first;
        }
    }
}

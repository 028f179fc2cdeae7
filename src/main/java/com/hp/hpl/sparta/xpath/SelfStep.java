/*
 * Singleton step for the current node, printed as "."; it reports itself as not a text step and
 * dispatches to visitSelf.
 */
package com.hp.hpl.sparta.xpath;

public class SelfStep extends StepExpr {

	static final SelfStep INSTANCE = new SelfStep();

	private SelfStep() {
	}

	@Override
	public void accept(StepVisitor v) {
		v.visitSelf(this);
	}

	@Override
	public boolean isText() {
		return false;
	}

	@Override
	public String toString() {
		return ".";
	}
}

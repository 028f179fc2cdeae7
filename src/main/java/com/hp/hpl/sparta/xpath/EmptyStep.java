/*
 * Singleton empty expression that prints as an empty string and dispatches to the visitor's
 * visitEmpty.
 */
package com.hp.hpl.sparta.xpath;

public class EmptyStep extends Expr {

	static final EmptyStep INSTANCE = new EmptyStep();

	private EmptyStep() {
	}

	@Override
	public void accept(ExprVisitor visitor) {
		visitor.visitEmpty(this);
	}

	@Override
	public String toString() {
		return "";
	}
}

/*
 * Equality test against a string value, dispatched to visitEquals and printed through format with
 * "=".
 */
package com.hp.hpl.sparta.xpath;

public class EqualsExpr extends OperatorExpr {

	EqualsExpr(String value) {
		super(value);
	}

	@Override
	public void accept(ExprVisitor v) throws XPathException {
		v.visitEquals(this);
	}

	@Override
	public String toString() {
		return format("=");
	}
}

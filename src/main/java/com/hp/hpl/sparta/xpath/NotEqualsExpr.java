/*
 * Inequality test against a string value; visitors receive it through visitNotEquals and it prints
 * with "!=".
 */
package com.hp.hpl.sparta.xpath;

public class NotEqualsExpr extends OperatorExpr {

	NotEqualsExpr(String value) {
		super(value);
	}

	@Override
	public void accept(ExprVisitor v) throws XPathException {
		v.visitNotEquals(this);
	}

	@Override
	public String toString() {
		return format("!=");
	}
}

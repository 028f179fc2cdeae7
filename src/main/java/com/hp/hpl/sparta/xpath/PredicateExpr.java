package com.hp.hpl.sparta.xpath;

/**
 * Named by XPathVisitor; no parser in this tree builds one yet.
 */
public class PredicateExpr {
}

package com.telberix.table.view

 /**
  * Runs the block on a fresh builder, then builds the fragment.
  */
 fun QuotesTable(table: QuotesTableBuilder.() -> Unit):QuotesTableFragment {
     val builder = QuotesTableBuilder()
     table.invoke(builder)
     return builder.build()
 }

/** The same as QuotesTable { }, under the name some screens call it. */
fun buildQuotesTable(table: QuotesTableBuilder.() -> Unit): QuotesTableFragment = QuotesTable(table)

package com.telberix.table.view

 /**
  * Runs the block on a fresh builder, then builds the fragment.
  */
 fun QuotesTable(table: QuotesTableBuilder.() -> Unit):QuotesTableFragment {
     val builder = QuotesTableBuilder()
     table.invoke(builder)
     return builder.build()
 }

/** The same builder under the name the table screens of the V2 form call. */
fun buildQuotesTable(table: QuotesTableBuilder.() -> Unit): QuotesTableFragment = QuotesTable(table)

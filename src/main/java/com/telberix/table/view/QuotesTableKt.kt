package com.telberix.table.view

 /**
  * Runs the block on a fresh builder, then builds the fragment.
  */
 fun QuotesTable(table: QuotesTableBuilder.() -> Unit):QuotesTableFragment {
     val builder = QuotesTableBuilder()
     table.invoke(builder)
     return builder.build()
 }
